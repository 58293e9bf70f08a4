/*
 * Obtains the current Firebase messaging token and registers it with the backend, reporting the
 * outcome to a weakly delegated password callback. execute starts an asynchronous token request.
 * FirebaseTokenListener receives the token and launches registerToken in a coroutine.
 * registerToken records the token and a sent flag in PrefManager, so an already registered token
 * is not sent again.
 */
package dk.torberel.app.domain.interactors

import app.api.ApiService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.notification.SetRegistrationIdRequest
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.state.PrefManager

class RefreshFirebaseTokenInteracorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService, private val prefManager: PrefManager) : BaseInteractor(executor), PasswordInteractor
{
    // -- Output -------------------------------------------------------------------------------------------------------

    private val outputDelegate = WeakDelegate<PasswordInteractor.PasswordCallback>()

    var output: PasswordInteractor.PasswordCallback? by outputDelegate
        private set

    override suspend fun execute()
    {
        // execute returns as soon as the listener is attached; the outcome arrives later through
        // onComplete.
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token.addOnCompleteListener(FirebaseTokenListener())
    }

    // This is an inner class so it can reach output and registerToken on the enclosing instance.
    private inner class FirebaseTokenListener : OnCompleteListener<String?>
    {
        override fun onComplete(res: Task<String?>)
        {
            // A failed task has no result to read.
            val token = if (res.isSuccessful) res.result else null
            if(token != null) {
                // onComplete is not a suspending function, so the suspending registerToken runs in
                // a newly launched coroutine.
                GlobalScope.launch {
                    registerToken(token)
                }
            }else{
                // A failed task or a null token is reported as onSuccess(false), not as an error.
                output?.onSuccess(false)
            }

        }
    }

    private suspend fun registerToken(token: String)
    {
        try
        {
            val existingToken = prefManager.getString("firebaseregistrationid", null)
            // The two preference keys together mean "this token was stored and the server accepted
            // it".
            val tokenSent = prefManager.getBoolean("firebaseregistrationidhasbeenset", false)
            // Skip the request when this token is already registered
            if(existingToken == token && tokenSent) {
                output?.onSuccess(true)
                return
            }

            prefManager.putString("firebaseregistrationid", token)
            // The flag is cleared before the request, so a failed or thrown request leaves it
            // false and the next run retries. Example: stored "A" with flag true and new token "B"
            // gives stored "B" with flag false, which becomes true only after a successful
            // response.
            prefManager.putBoolean("firebaseregistrationidhasbeenset", false)
            val result = api.setRegistrationId(SetRegistrationIdRequest(token))
            if(result.isSuccessful) {
                prefManager.putBoolean("firebaseregistrationidhasbeenset", true)
            }

            // A non-successful HTTP response gives onSuccess(false), while an exception gives
            // onError.
            output?.onSuccess(result.isSuccessful)
        }
        catch(t: Throwable)
        {
            // failed
            output?.onError(t.toViewError())
        }

    }

    // This only stores the callback; it does not start execute.
    override fun changePassword(callback: PasswordInteractor.PasswordCallback?)
    {
        this.output = callback
    }


    companion object
}
