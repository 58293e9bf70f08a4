/*
 * Navigation bar presenter whose empty body inherits everything from BasePresenterImpl.
 */
package dk.torberel.app.presentation.ui.navigation.components

import dk.nodes.arch.presentation.base.BasePresenterImpl
import navbar.NavBarPresenter

class NavBarComponentPresenter() : BasePresenterImpl<Any>(), NavBarPresenter
