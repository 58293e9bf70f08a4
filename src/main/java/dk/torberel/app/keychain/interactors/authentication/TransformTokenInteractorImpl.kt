/*
 * Exchanges a web token through the auth client and reports the outcome. A non-null result from
 * authenticate means success. A null result or an AuthException gives an error view, with the
 * invalid-credentials text only for a user verification error.
 */
package dk.torberel.app.keychain.interactors.authentication

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.AuthClient
import app.state.AuthException
import dk.nodes.arch.domain.executor.Executor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError

class TransformTokenInteractorImpl(
        executor: Executor,
        private val authClient: AuthClient
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), TransformTokenInteractor
{
    override var output: TransformTokenInteractor.Output? by WeakDelegate()
    override var input: TransformTokenInteractor.Input? = null

    override suspend fun execute()
    {
        // With no input, nothing runs and no output callback is made.
        val input = input ?: return
        try
        {
            // The web login keeps the user logged in, as the ticket came from a strong sign-in.
            if (authClient.authenticate(input.webToken, input.tokenType, true) != null)
                output?.onTokenTransformed()
            else
                output?.onError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
        }
        catch (e: AuthException)
        {
            // Only the description is checked here; unlike the password login, there is no status
            // code test.
            if (e.errorDescription == "User verification error")
                output?.onError(ViewError(Translation.logoncredentials.invalidCredentialsTitle, Translation.logoncredentials.invalidCredentialsMessage))
            else
                output?.onError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
        }
        catch (t: Throwable)
        {
            // Any other exception is mapped by toViewError.
            output?.onError(t.toViewError())
        }
    }
}
