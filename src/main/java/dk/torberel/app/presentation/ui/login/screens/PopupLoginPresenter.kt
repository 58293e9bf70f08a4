/*
 * Injectable presenter that adds nothing to its base class and accepts any view type.
 */
package dk.torberel.app.presentation.ui.login.screens

import dk.nodes.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject

class PopupLoginPresenter @Inject constructor() : BasePresenterImpl<Any>(), PopupLoginPresenterContract
{

}
