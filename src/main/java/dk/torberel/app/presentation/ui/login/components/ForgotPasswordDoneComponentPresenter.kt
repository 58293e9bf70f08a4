/*
 * An empty presenter that only gives ForgotPasswordDoneFragment something to attach.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.presentation.base.BaseView

class ForgotPasswordDoneComponentPresenter : BasePresenterImpl<BaseView>(), ForgotPasswordDonePresenter
