/*
 * Activates this device by sending its stored device id, its hardware model, the platform name and
 * the caller's key to the server. The input is read inside the try block, so a missing input, a
 * repository or network failure and an unsuccessful status all end in onError, together with the
 * key when one is known.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import android.os.Build
import app.api.ApiService
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.login.ActivationDevice
import dk.torberel.app.domain.repositories.SettingsRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.interactor.InteractorException
import app.extensions.toViewError

class ActivateDeviceInteractorImpl(executor: Executor, private val settingsRepository: SettingsRepository, private val api: ApiService) : BaseInteractor(executor), ActivateDeviceInteractor
{
    override var input: ActivateDeviceInteractor.Input? = null
    override var output: ActivateDeviceInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            val input = this.input ?: throw InteractorException("no args")
            val deviceId = settingsRepository.get().deviceId
            val deviceName = Build.MODEL
            val key = input.key
            val device = ActivationDevice(deviceId, deviceName, "Android", key)
            val response = api.updateCurrentDevice(device)
            if (response.isSuccessful)
            {
                output?.onActivated()
            }
            else
            {
                // An unsuccessful HTTP status is reported as an error.
                output?.onError(response.toViewError(), input.key)
            }
        }
        catch (e: Throwable)
        {
            // Here input is read again from the field and may be null, in which case the key
            // passed on is null.
            output?.onError(e.toViewError(), input?.key)
        }
    }

}
