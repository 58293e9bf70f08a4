/*
 * Keeps the last profile the server returned in user and moves the view between reading and edit
 * modes. Loading registers the fetch callback in init; loadInfo then runs the fetch, and
 * onUserLoaded stores and shows the result. Saving reads the fields into a copy of user, keeps it
 * in pendingUser and runs the server update on IO. _onUpdated then hands that same copy to the
 * local save, and _onUserSaved shows what was saved. onError and _onError both end the loading
 * state; _onError also turns Save back on, since saveInfo disabled it.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo

import app.state.AppStateManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.profile.interactors.GetUserInteractor
import dk.torberel.app.profile.interactors.SaveUserInteractor
import dk.torberel.app.profile.interactors.UpdateUserInteractor

/**
 * Loads the user's profile into the view, and saves what the view holds: first to the server
 * (UpdateUserInteractor), then to the local user store (SaveUserInteractor).
 */
class MyInfoComponentPresenter(
    private val appState: AppStateManager,
    private val saveUserInteractor: SaveUserInteractor,
    private val updateUserInteractor: UpdateUserInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val appConfig: AppConfig
) : BasePresenterImpl<MyInfoView>(), MyInfoActions, GetUserInteractor.GetUserCallback,
    UpdateUserInteractor.Output, SaveUserInteractor.Output
{
    private var user: User? = null
    private var pendingUser: User? = null
    // The edit mode the view gets once a save has gone through.
    private var editableAfterSave = false

    // The interactors report to this presenter, so their outputs are wired here, before any fetch
    // or save can run.
    init {
        getUserInteractor.fetchUser(this)
        updateUserInteractor.output = this
        saveUserInteractor.output = this
    }

    override fun loadInfo() {
        runOnView { setLoading(true) }
        launchIO { getUserInteractor.execute() }
    }

    private fun MyInfoView.showUser(user: User) {
        showTitle(user.name)
        setNameVisible(true)
        // Missing e-mail, phone or address show as empty text, and the address is always offered
        // as editable.
        showEmail(user.primaryEmail ?: "", false)
        showPhone(user.mobilenumber?.value ?: "", false)
        showAddress(user.address ?: "", false, true)
    }

    override fun onUserLoaded(user: User) {
        this.user = user
        runOnView {
            setLoading(false)
            showUser(user)
            setEditMode(false)
        }
    }

    override fun saveInfo(editable: Boolean) {
        runOnView {
            // An invalid phone number is not sent; the view keeps its edits.
            if (!isPhoneValid()) return@runOnView
            // Fields not read from the view keep the loaded values; with no profile loaded yet,
            // they start from a new User().
            val updated = (user ?: User()).copy(
                name = getName(),
                primaryEmail = getEmail(),
                mobilenumber = User.MobileNumber(getPhone()),
                address = getAddress()
            )
            pendingUser = updated
            // Read in _onUserSaved; the fragment's Save passes false, so a successful save returns
            // the view to reading mode.
            editableAfterSave = editable
            setLoading(true)
            setSaveEnabled(false)
            launchIO {
                updateUserInteractor.input = UpdateUserInteractor.Input(updated)
                updateUserInteractor.execute()
            }
        }
    }

    override fun cancelEdit() {
        // The last loaded profile is shown again, dropping the edits.
        val current = user
        runOnView {
            if (current != null) showUser(current)
            setEditMode(false)
        }
    }

    override fun _onUpdated() {
        // The local store gets the same copy that was sent to the server; with no save pending,
        // nothing is stored.
        val updated = pendingUser ?: return
        launchIO {
            saveUserInteractor.input = SaveUserInteractor.Input(updated)
            saveUserInteractor.execute()
        }
    }

    override fun _onUserSaved(user: User, totalCount: Int) {
        this.user = user
        runOnView {
            setLoading(false)
            setSaveEnabled(true)
            showUser(user)
            // Restores the mode chosen when saveInfo was called, after the saved values are shown.
            setEditMode(editableAfterSave)
            showSaved()
        }
    }

    override fun onError(error: ViewError) {
        runOnView {
            setLoading(false)
            showError(error)
        }
    }

    override fun _onError(error: ViewError) {
        runOnView {
            setLoading(false)
            setSaveEnabled(true)
            showError(error)
        }
    }
}
