package app.ui.ekey

import dk.nodes.arch.presentation.base.BasePresenter
import dk.nodes.arch.presentation.base.BasePresenterImpl

/**
 * The presenter of the choice of a new vault item's kind; it adds nothing to the base.
 */
interface AddItemPresenter : BasePresenter<AddEkeyItemFragment>

class AddItemComponentPresenter : BasePresenterImpl<AddEkeyItemFragment>(), AddItemPresenter

// The fragment calls inject(this); ViewInjector names its method.
fun app.di.ViewInjector.inject(fragment: AddEkeyItemFragment) = injectExternalViewComponent(fragment)
