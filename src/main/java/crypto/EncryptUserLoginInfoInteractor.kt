/*
 * Stores login info for later biometric login. Callers pass the input through login before execute
 * runs. execute serializes loginInfo with Gson, encrypts it, stores it under loginInfo.userId and
 * saves the settings, then reports success or the thrown error to the callback.
 */
package crypto

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.state.UserSettingsManager
import com.google.gson.Gson
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import secure.storage.StringCipher

/**
 * Keeps the login info for biometric login: it is encrypted as JSON and stored for its user, where
 * DecryptUserLoginInfoInteractor reads it back.
 */
class EncryptUserLoginInfoInteractor(
        executor: Executor,
        private val userSettingsManager: UserSettingsManager,
        private val stringCipher: StringCipher
) : BaseInteractor(executor), LoginContract
{
    private var input: LoginContract.LoginInput? = null
    private var output: LoginContract.LoginCallback? by WeakDelegate()

    override fun setCallback(callback: LoginContract.LoginCallback?)
    {
        output = callback
    }

    // Only stores the input; nothing is encrypted until execute runs.
    override fun login(input: LoginContract.LoginInput?)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        try
        {
            // A missing input or loginInfo throws here and goes to the catch, so nothing is
            // stored.
            val loginInfo = input?.loginInfo ?: throw InteractorException("no args")
            val encrypted = stringCipher.encrypt(Gson().toJson(loginInfo))
            userSettingsManager.setStoredPassword(loginInfo.userId, encrypted)
            // save runs after setStoredPassword, so the new encrypted value is among the settings
            // written to storage.
            userSettingsManager.save()
            output?.onSuccess()
        }
        catch (t: Throwable)
        {
            // Failures from missing input, encryption or storage all become a ViewError for the
            // callback instead of propagating.
            output?.onError(t.toViewError())
        }
    }
}
