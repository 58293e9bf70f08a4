/*
 * Loads sender categories for the attached view by configuring the interactor, registering itself
 * as its callback and running execute in launchIO. The interactor reports back through
 * onCategoriesLoaded or onCategoriesError, and each result is forwarded to the view through
 * runOnView.
 */
package dk.torberel.app.presentation.ui.senders.components.categories

import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.senders.interactors.SenderCategoryInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class CategoriesComponentPresenter(private val getSenderCategoriesInteractor: SenderCategoryInteractor) : BasePresenterImpl<CategoriesComponentView>(), CategoriesComponentPresenterContract, SenderCategoryInteractor.SenderCategoryCallback {

    override fun onCategoriesError(error: ViewError) {
        // Results arrive from the launchIO work, so the view is only touched through runOnView.
        runOnView {
            this@runOnView.showError(error)
        }
    }

    override fun loadCategories() {
        getSenderCategoriesInteractor.loadSenderCategories(SenderCategoryInteractor.SenderCategoryInput(true))
        // The callback is registered before execute is launched, so results from that run are
        // delivered to this presenter.
        getSenderCategoriesInteractor.setCallback(this)
        launchIO {
            getSenderCategoriesInteractor.execute()
        }
    }

    /**
     * Like the error path, this only reaches the view through runOnView.
     */
    override fun onCategoriesLoaded(categories: List<SenderCategory>) {
        runOnView {
            this@runOnView.showCategories(categories)
        }

    }
}
