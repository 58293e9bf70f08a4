package crypto

import app.extensions.toViewError
import app.state.UserSettingsManager
import com.google.gson.Gson
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import secure.storage.StringCipher

/**
 * Reads back the login info that EncryptUserLoginInfoInteractor stored for biometric login.
 */
class DecryptUserLoginInfoInteractor(
        executor: Executor,
        private val userSettingsManager: UserSettingsManager,
        private val stringCipher: StringCipher
) : BaseInteractor(executor)
{
    interface LoginInfoCallback
    {
        fun handleLoginInfo(loginInfo: LoginInfo)
        fun onDecryptError(error: ViewError)
    }

    // Held strongly: callers may pass an object that nothing else keeps.
    private var output: LoginInfoCallback? = null

    fun setOutput(output: LoginInfoCallback?)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        val loginInfo = try
        {
            userSettingsManager.getStoredPassword()?.let {
                // A cipher with deferred set-up (the fingerprint login's) gets its key only now.
                stringCipher.initialize()
                Gson().fromJson(stringCipher.decrypt(it), LoginInfo::class.java)
            }
        }
        catch (t: Throwable)
        {
            output?.onDecryptError(t.toViewError())
            return
        }
        if (loginInfo != null)
        {
            output?.handleLoginInfo(loginInfo)
        }
        else
        {
            output?.onDecryptError(ViewError(Translation.error.genericStorageTitle, Translation.error.genericStorageMessage))
        }
    }
}
