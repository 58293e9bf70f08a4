/*
 * Supplies the user's identity number. It prefers the identity on the current user and falls back
 * to decrypting the stored login info. The fallback wraps the callback-based decrypt interactor in
 * a suspending call, so getIdentity returns only once that interactor reports back.
 */
package dk.torberel.app.domain.interactors.user

import config.AppConfig
import crypto.DecryptUserLoginInfoInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import app.extensions.isValidCpr
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.state.AppStateManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetUserIdentityInteractor constructor(
    private val appConfig: AppConfig,
    private val appStateManager: AppStateManager,
    private val decryptUserLoginInfoInteractor: DecryptUserLoginInfoInteractor
) {

    suspend fun getIdentity(): String {
        if (appConfig.isValidCpr(appStateManager.state?.currentUser?.identity)) {
            return appStateManager.state?.currentUser?.identity!!
        }
        // The callback is registered before run is launched, so an early result still reaches it.
        // Each callback path resumes once, since a second resume on the same continuation throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            decryptUserLoginInfoInteractor.setOutput(object : DecryptUserLoginInfoInteractor.LoginInfoCallback {
                override fun handleLoginInfo(loginInfo: LoginInfo) {
                    if (appConfig.isValidCpr(loginInfo.socialSecurity)) {
                        continuation.resume(loginInfo.socialSecurity)
                    } else {
                        // An empty string stands for no valid identity, both here and on a decrypt
                        // error.
                        continuation.resume("")
                    }
                }

                override fun onDecryptError(error: ViewError) {
                    continuation.resume("")
                }
            })
            // run the decryption; the callback above resumes the coroutine
            GlobalScope.launch(continuation.context) {
                decryptUserLoginInfoInteractor.run()
            }
        }
    }
}
