/*
 * Loads the shared users from the API and wraps the outcome in a Result. A successful response
 * with an empty body gives an empty list, a failed response gives its error, and any thrown
 * Throwable also becomes an error.
 */
package dk.torberel.app.mail.domain.interactors.shares

import app.api.ApiService
import app.extensions.toViewError
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.login.SharedUser

/**
 * Loads the users whose mailboxes are shared with the current user.
 */
class GetAllSharesInteractor(private val api: ApiService)
{
    suspend fun getAllShares(): Result<List<SharedUser>>
    {
        return try
        {
            val response = api.getSharedUsers()
            if (response.isSuccessful)
            {
                // A null body is treated as no shares, so callers get an empty list rather than
                // null.
                Result.Success(response.body() ?: emptyList())
            }
            else
            {
                Result.Error(response.toViewError())
            }
        } catch (t: Throwable)
        {
            // Catching Throwable means network failures and parse errors both come back as
            // Result.Error instead of propagating to the caller.
            Result.Error(t.toViewError())
        }
    }
}
