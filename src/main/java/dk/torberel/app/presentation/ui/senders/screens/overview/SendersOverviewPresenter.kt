/*
 * Connects several sender interactors to one SendersOverviewView. At construction it registers
 * itself as callback or output on each interactor, sets their inputs, then runs the fetches on a
 * background coroutine. Results come back through the callback methods, which hand lists or error
 * messages to the view through runOnView. Opening or deleting a sender sets that interactor's
 * input and executes it on IO, and the completion callbacks route to refresh.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview

import config.AppConfig
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.senders.interactors.CollectionInteractor
import dk.torberel.app.senders.interactors.SenderCategoryInteractor
import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor
import dk.torberel.app.senders.interactors.register.RejectSenderInput
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import logging.Logger

class SendersOverviewPresenter(
    collectionsInteractor: CollectionInteractor,
    getPendingInteractor: RegisterCollectionInteractor,
    private val registerInteractor: SenderSelectionInteractor,
    private val unRegisterInteractor: RejectSenderInput,
    getSenderCategoriesInteractor: SenderCategoryInteractor,
    private val appConfig: AppConfig
) : BasePresenterImpl<SendersOverviewView>(),
    SendersOverviewPresenterContract,
    CollectionInteractor.CollectionCallback,
    SenderSelectionInteractor.Output,
    RejectSenderInput.RejectSenderCallback,
    RegisterCollectionInteractor.RegisterCollectionCallback,
    SenderCategoryInteractor.SenderCategoryCallback
{
    // Callbacks and inputs are set synchronously here, before launchIO starts, so each interactor
    // has a receiver and an input by the time execute runs.
    init {
        collectionsInteractor.setCallback(this)
        registerInteractor.setOutput(this)
        unRegisterInteractor.setCallback(this)
        getPendingInteractor.registerCollections(this)
        getSenderCategoriesInteractor.setCallback(this)

        getSenderCategoriesInteractor.loadSenderCategories(
            SenderCategoryInteractor.SenderCategoryInput(
                true
            )
        )

        collectionsInteractor.fetchCollections(CollectionInteractor.CollectionInput(false))

        // The executes run one after another in a single coroutine, so categories are requested
        // only after collections, and pending registrations when enabled, have finished.
        launchIO {
            collectionsInteractor.execute()

            // pending registrations are only fetched when the config allows it
            if(appConfig.isPendingRegistrationsEnabled()) {
                getPendingInteractor.execute()
            }
            getSenderCategoriesInteractor.execute()
        }
    }

    override fun onSenderDeleted(senderId: Long)
    {
        // setSender must come before execute inside the same coroutine, because the interactor
        // works on the input it holds at execute time.
        launchIO {
            unRegisterInteractor.setSender(RejectSenderInput.InputSender(senderId))
            unRegisterInteractor.execute()
        }
    }

    override fun showMessage(url: String)
    {
        runOnView {
            it.showMessage(url)
        }
    }

    override fun onComplete()
    {
        refresh()
    }

    // refresh reloads no data; it only calls onRegisterSuccess on the view. onComplete,
    // onSenderUpdated and onSenderRejected all end here and ignore their arguments.
    private fun refresh()
    {
        runOnView{
            it.onRegisterSuccess()
        }
    }

    override fun onSenderUpdated(registered:Boolean, senderId:Long)
    {
        refresh()
    }

    // A null message reaches the view as an empty string.
    override fun onRegisterError(error: ViewError) {
        runOnView {
            it.showMessage(error.message ?: "")
        }
    }

    override fun onSenderRejected(senderId: Long, rejected: Boolean)
    {
        refresh()
    }

    override fun onCategoriesLoaded(categories: List<SenderCategory>) {
        runOnView {
            it.showCategories(categories)
        }
    }

    override fun onCategoriesError(error: ViewError)
    {
        runOnView {
            it.showMessage(error.message ?: "")
        }
    }

    // If no container matches, for example two registrations of another type, only hideLoading is
    // called and showCollections is skipped. With matches, hideLoading is not called here.
    override fun onCollectionsLoaded(registrations: List<CollectionContainer>) {
        // only registrations of type "sender" are shown
        val cleanList = ArrayList<CollectionContainer>()
        registrations.forEach {
            if (it.type == "sender")
            {
                cleanList.add(it)
            }
        }
        runOnView {

            if(cleanList.isEmpty()){
                it.hideLoading()
            } else {
                it.showCollections(cleanList)
            }
        }
    }

    // Unlike onCollectionsLoaded, no type filter is applied; every container is logged and passed
    // to showSenderCollections unchanged.
    override fun onCollectionsLoaded2(collections: List<CollectionContainer>) {
        Logger.e("Collection loaded")
        collections.forEach {
            Logger.log("Container type: " + it.type)
        }
        runOnView {
            Logger.log("print: " + collections.firstOrNull())
            it.showSenderCollections(collections)
        }
    }

    override fun showError(error: ViewError)
    {
        runOnView {
            it.showMessage(error.message ?: "")
        }
    }

    // The outcome arrives later through the Output callbacks this class implements, not as a
    // return value.
    override fun onSenderOpened(senderId: Long) {
        launchIO {
            registerInteractor.setSenderInput(SenderSelectionInteractor.InputSender(senderId))
            registerInteractor.execute()
        }
    }
}
