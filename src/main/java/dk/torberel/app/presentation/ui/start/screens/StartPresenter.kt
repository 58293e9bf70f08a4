package dk.torberel.app.presentation.ui.start.screens

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.notification.NotificationManager2
import app.state.AppStateManager
import app.state.PrefManager
import app.state.UserSettingsManager
import config.AppConfig
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.DeleteMessageInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.keychain.interactors.authentication.CheckRSAKeyPresenceContract
import dk.torberel.app.keychain.interactors.authentication.WebLoginInteractor
import dk.torberel.app.keychain.interactors.mobileacces.ActivateDeviceInteractor
import dk.torberel.app.keychain.interactors.mobileacces.GenerateMobileAccessKeyInteractor
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessListInteractor

/**
 * Decides where the app starts: a user still logged in (token, and "stay logged in" set) goes on
 * once this device holds an activated RSA key, made and activated here when missing; anyone else
 * goes to the login. A sign-in provider's callback link logs in through the web login.
 */
class StartPresenter(
        deleteMessageInteractor: DeleteMessageInteractor?,
        private val webLogin: WebLoginInteractor,
        prefManager: PrefManager,
        appConfig: AppConfig,
        private val appStateManager: AppStateManager,
        private val userSettingsManager: UserSettingsManager,
        private val checkRsaKeyPresence: CheckRSAKeyPresenceContract,
        private val activateDevice: ActivateDeviceInteractor,
        private val generateMobileAccessKey: GenerateMobileAccessKeyInteractor,
        private val mobileAccessList: MobileAccessListInteractor,
        private val notificationManager: NotificationManager2
) : BasePresenterImpl<StartViewContract>(), StartPresenterContract
{
    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val webLoginOutput = object : WebLoginInteractor.Output
    {
        override fun showProgress()
        {
            runOnView { it.showProgress() }
        }

        override fun hideProgress()
        {
            runOnView { it.hideProgress() }
        }

        override fun onSuccess()
        {
            runOnView {
                it.hideProgress()
                it.showMobileAccess()
            }
        }

        // The provider knew the user, but the server has no profile for them: they sign up.
        override fun onCancel()
        {
            runOnView {
                it.hideProgress()
                it.showSignup()
            }
        }

        override fun showError(error: ViewError)
        {
            runOnView {
                it.hideProgress()
                it.showError(error)
            }
        }

        override fun showFatalError(error: ViewError)
        {
            runOnView {
                it.hideProgress()
                it.showError()
            }
        }
    }

    private val rsaKeyOutput = object : CheckRSAKeyPresenceContract.Output
    {
        override fun onPresenceChecked(present: Boolean)
        {
            val userId = checkRsaKeyPresence.input?.userId
            if (present || userId == null)
            {
                onDeviceReady()
            }
            else
            {
                generateMobileAccessKey.setInput(GenerateMobileAccessKeyInteractor.Input(userId))
                runInteractor(generateMobileAccessKey)
            }
        }

        override fun onError(error: ViewError)
        {
            onStartFailed(error)
        }
    }

    private val keyOutput = object : GenerateMobileAccessKeyInteractor.Output
    {
        // password is the device's encoded public key, which the server activates.
        override fun onSuccess(password: String)
        {
            activateDevice.input = ActivateDeviceInteractor.Input(password)
            runInteractor(activateDevice)
        }

        override fun onError(error: ViewError)
        {
            onStartFailed(error)
        }
    }

    private val activationOutput = object : ActivateDeviceInteractor.Output
    {
        override fun onActivated()
        {
            onDeviceReady()
        }

        // A key the server did not activate is deleted, so the next start makes a new one
        // instead of taking it for an activated one.
        override fun onError(error: ViewError, key: String?)
        {
            runInteractor(mobileAccessList)
            onStartFailed(error)
        }
    }

    init
    {
        webLogin.output = webLoginOutput
        checkRsaKeyPresence.output = rsaKeyOutput
        generateMobileAccessKey.setOutput(keyOutput)
        activateDevice.output = activationOutput
    }

    override fun onCreate()
    {
        runOnView { it.showStart() }

        val user = appStateManager.state?.currentUser
        val token = appStateManager.state?.loginState?.token
        // A pending push for another user of this device asks that user to log in.
        val pushUserId = notificationManager.getUserId()
        if (user == null || token == null || !userSettingsManager.get(user.id).stayLoggedIn || (pushUserId != null && pushUserId != user.id))
        {
            runOnView { it.setLoggedIn(false) }
            return
        }

        runOnView { it.showProgress() }
        checkRsaKeyPresence.input = CheckRSAKeyPresenceContract.Input(user.id.toString())
        runInteractor(checkRsaKeyPresence)
    }

    override fun onAttach(context: Context)
    {
    }

    override fun onPause()
    {
    }

    /**
     * The sign-in provider hands its ticket back in a "logon?tickettype" link, which logs in; any
     * other link waits in the notification manager until Home opens it.
     */
    override fun onDeepLink(uri: Uri)
    {
        if (uri.toString().contains("logon?tickettype"))
        {
            runOnView { it.showProgress() }
            webLogin.input = WebLoginInteractor.Input(uri)
            runInteractor(webLogin)
        }
        else
        {
            notificationManager.setPayload(uri.toString())
        }
    }

    // The shown screens come back with the activity's fragments; nothing else is kept.
    override fun onRestoreState(savedInstanceState: Bundle)
    {
    }

    private fun onDeviceReady()
    {
        runOnView {
            it.hideProgress()
            it.setLoggedIn(true)
        }
    }

    private fun onStartFailed(error: ViewError)
    {
        runOnView {
            it.hideProgress()
            it.showError(error)
            it.setLoggedIn(false)
        }
    }
}
