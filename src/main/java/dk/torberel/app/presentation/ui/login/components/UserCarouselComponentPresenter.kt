package dk.torberel.app.presentation.ui.login.components

import app.notification.NotificationManager2
import app.state.AppStateManager
import app.state.UserSettingsManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.keychain.interactors.KeychainInteractor
import dk.torberel.app.keychain.interactors.user.GetUserInteractor
import dk.torberel.app.keychain.interactors.user.UserListInteractor

/**
 * The users who logged in on this device before, each with its settings. Picking one selects it
 * for the login and names the sign-in provider it last used (null: identity and password).
 */
class UserCarouselComponentPresenter(
        private val appStateManager: AppStateManager,
        private val appConfig: AppConfig,
        private val userSettingsManager: UserSettingsManager,
        private val userListInteractor: UserListInteractor,
        getUserInteractor: GetUserInteractor?,
        private val operationStatusInteractor: KeychainInteractor,
        private val notificationManager: NotificationManager2
) : BasePresenterImpl<UserListView>(), UserListPresenter
{
    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val usersCallback = object : UserListInteractor.Callback
    {
        override fun onLoaded(accounts: List<User>)
        {
            runOnView {
                it.setLoading(false)
                if (accounts.isEmpty())
                    it.hideUserList()
                else
                    it.showUsers(accounts.map { user -> Pair(user, userSettingsManager.get(user.id)) })
            }
            // The last user is greeted; a pending push for a user of this device opens that user's login.
            appStateManager.state?.loginState?.lastUser?.let { last -> accounts.find { it.id == last.id }?.let { showUser(it) } }
            notificationManager.getUserId()?.let { pushUserId -> accounts.find { it.id == pushUserId }?.let { showLoggedInUser(it) } }
        }

        override fun onError(viewError: ViewError)
        {
            runOnView {
                it.setLoading(false)
                it.hideUserList()
                it.showError(viewError)
            }
        }
    }

    private val operationStatusListener = KeychainInteractor.Listener { unrecoverable ->
        if (unrecoverable)
            runOnView { it.showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage)) }
    }

    init
    {
        userListInteractor.setCallback(usersCallback)
        operationStatusInteractor.setListener(operationStatusListener)
    }

    override fun showUserList()
    {
        runOnView { it.setLoading(true) }
        runInteractor(userListInteractor)
    }

    /**
     * No known user chosen: the login asks for an identity.
     */
    override fun showEmptyState()
    {
        selectUser(null)
        runOnView { it.showSelectedUser(null) }
    }

    /**
     * Asks the server whether it has operation issues; only an outage is shown.
     */
    override fun showSettings()
    {
        runInteractor(operationStatusInteractor)
    }

    override fun showLoggedInUser(user: User)
    {
        selectUser(user)
        val providerId = userSettingsManager.get(user.id).lastLoginProviderId
        val provider = appConfig.loginProviders.find { it.id == providerId }
        runOnView { it.showSelectedUser(provider) }
    }

    override fun showUser(user: User)
    {
        runOnView { it.showUserInfo(user) }
    }

    private fun selectUser(user: User?)
    {
        val state = appStateManager.state ?: return
        val loginState = state.loginState ?: LoginState().also { state.loginState = it }
        loginState.selectedUser = user
        loginState.userName = user?.identity
        appStateManager.save()
    }
}
