package dk.torberel.app.presentation.ui.mail.folder.components.selectuser

import app.state.AppStateManager
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.login.SharedUser
import dk.torberel.app.mail.domain.interactors.shares.GetAllSharesInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class FolderSelectUserComponentPresenter(private val appState: AppStateManager, private val getAllSharesInteractor: GetAllSharesInteractor) : BasePresenterImpl<FolderSelectUserComponentView>(), FolderSelectUserView
{
    init
    {
        runOnView {
            it.showCurrentUser(appState.state?.currentUser)
        }
    }

    override fun getShared()
    {
        launchIO {
            // The fetch runs on IO; view calls are posted back to main, and both branches clear
            // loading.
            when(val result = getAllSharesInteractor.getAllShares())
            {
                is Result.Error ->
                {
                    runOnView {
                        it.setLoading(false)
                        it.showError(result.error)
                    }
                }
                is Result.Success ->
                {
                    runOnView {
                        it.showSharedUsers(result.value)
                        it.setLoading(false)
                    }
                }
            }
        }
    }

    // Selecting the current user clears impersonation; any other user is impersonated
    override fun showSharedUser(user: SharedUser?)
    {
        // When state is null nothing is stored. A null user (the current user picked) clears
        // impersonation; a shared user is matched by the id of the mailbox owner.
        appState.state?.impersoniateUser = if (appState.state?.currentUser?.id == user?.userId)
        {
            null
        }
        else
        {
            user
        }
    }
}
