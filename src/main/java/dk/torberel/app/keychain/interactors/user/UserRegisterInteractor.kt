/*
 * Removes this device for the stored user. The server call comes first. Only when it succeeds is
 * the user's RSA key deleted through the other interactor, the stored password cleared and the
 * fingerprint flag turned off and saved. The callback then learns whether any other user is known.
 */
package dk.torberel.app.keychain.interactors.user

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.state.UserManager
import app.state.UserSettingsManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.repositories.SettingsRepository
import dk.torberel.app.keychain.interactors.mobileacces.DeleteRSAKeyForUserInteractor

/**
 * Unregisters this device for the user whose login is stored: the server forgets the device
 * (DELETE user/{uid}/devices/{did}), and the user's RSA key and stored login info are removed.
 * The callback tells whether other users remain on the device.
 */
class UserRegisterInteractor(
        executor: Executor,
        private val userManager: UserManager,
        private val userSettingsManager: UserSettingsManager,
        private val deleteRSAKeyForUserInteractor: DeleteRSAKeyForUserInteractor,
        private val api: ApiService,
        private val settingsRepository: SettingsRepository
) : BaseInteractor(executor), UserInteractor
{
    private var output: UserInteractor.Callback? by WeakDelegate()

    override fun setCallback(callback: UserInteractor.Callback?)
    {
        output = callback
    }

    override suspend fun execute()
    {
        try
        {
            val userId = userSettingsManager.getUserId() ?: throw InteractorException("no user")
            val deviceId = settingsRepository.get().deviceId
            // On a failed response nothing local is changed.
            val response = api.deleteUserDevice(userId.toString(), deviceId)
            if (!response.isSuccessful)
            {
                output?.onError(response.toViewError())
                return
            }

            deleteRSAKeyForUserInteractor.setInput(DeleteRSAKeyForUserInteractor.Input(userId.toString()))
            // Run inline in this call with its input set just above; its own output is not set
            // here.
            deleteRSAKeyForUserInteractor.execute()

            userSettingsManager.setStoredPassword(userId, null)
            val settings = userSettingsManager.get(userId)
            settings.hasFingerprint = false
            userSettingsManager.put(userId, settings)
            userSettingsManager.save()

            // The user list is not changed here, so the test skips this user's own id. Users 5 and
            // 7 with userId 5 give true; only user 5 gives false.
            output?.onSuccess(userManager.users.any { it.id != userId })
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
