package dk.torberel.app.presentation.ui.login.components

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.keychain.interactors.mobileacces.ActivateDeviceInteractor
import dk.torberel.app.keychain.interactors.mobileacces.GenerateMobileAccessKeyInteractor
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessListInteractor
import kotlinx.coroutines.Job

/**
 * Activates this device for the logged-in user: makes the user's device key (an existing one is
 * kept) and has the server activate its public key. A key the server did not activate is deleted,
 * so the next try makes a new one.
 */
class DeviceActivationComponentPresenter(
        private val appState: AppStateManager,
        private val generateMobileAccessKey: GenerateMobileAccessKeyInteractor,
        private val activateDevice: ActivateDeviceInteractor,
        private val deleteKey: MobileAccessListInteractor
) : BasePresenterImpl<DeviceActivationView>(), DeviceActivationPresenter
{
    private var running: Job? = null

    // The interactors hold their outputs weakly, so the presenter keeps them.
    private val keyOutput = object : GenerateMobileAccessKeyInteractor.Output
    {
        // password is the device's encoded public key.
        override fun onSuccess(password: String)
        {
            activateDevice.input = ActivateDeviceInteractor.Input(password)
            running = runInteractor(activateDevice)
        }

        override fun onError(error: ViewError)
        {
            onActivationFailed(error)
        }
    }

    private val activationOutput = object : ActivateDeviceInteractor.Output
    {
        override fun onActivated()
        {
            runOnView { it.showContent() }
        }

        override fun onError(error: ViewError, key: String?)
        {
            runInteractor(deleteKey)
            onActivationFailed(error)
        }
    }

    init
    {
        generateMobileAccessKey.setOutput(keyOutput)
        activateDevice.output = activationOutput
    }

    // Starts the activation (also the retry).
    override fun showSpinner()
    {
        val userId = appState.state?.currentUser?.id
        if (userId == null)
        {
            onActivationFailed(ViewError())
            return
        }
        runOnView {
            it.setEnabled(false)
            it.showSpinner()
        }
        generateMobileAccessKey.setInput(GenerateMobileAccessKeyInteractor.Input(userId.toString()))
        running = runInteractor(generateMobileAccessKey)
    }

    // Stops a running activation whose answer no view waits for.
    override fun hideSpinner()
    {
        running?.cancel()
        running = null
    }

    private fun onActivationFailed(error: ViewError)
    {
        runOnView {
            it.onRetry()
            it.setEnabled(true)
            it.showError(error)
        }
    }
}
