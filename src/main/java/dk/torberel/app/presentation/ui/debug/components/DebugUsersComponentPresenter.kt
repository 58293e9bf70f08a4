/*
 * Drives the debug users screen: it lists the injected test login states and, when one is chosen,
 * copies its fields into the app state's login state and saves it.
 */
package dk.torberel.app.presentation.ui.debug.components

import dk.torberel.app.domain.models.login.LoginState
import dk.nodes.arch.presentation.base.BasePresenterImpl
import app.state.AppStateManager

class DebugUsersComponentPresenter(private val appState: AppStateManager, private val testLoginStates: List<LoginState>) : BasePresenterImpl<DebugUsersComponentView>(), DebugUsersComponentPresenterContract
{

    override fun makeList()
    {
        runOnView {
            it.showLoginStates(testLoginStates)
        }
    }

    override fun showLoginState(ls: LoginState)
    {
        // If the state or its loginState is null, every assignment is skipped, yet save() still
        // runs.
        appState.state?.loginState?.userName = ls.userName
        appState.state?.loginState?.userPassWord = ls.userPassWord
        appState.state?.loginState?.selectedUser = ls.selectedUser
        appState.state?.loginState?.userLoginProviderId = ls.userLoginProviderId
        appState.state?.loginState?.activationCode = ls.activationCode

        appState.save()
    }

    // The contract's other name for makeList.
    override fun showUsers() = makeList()

}
