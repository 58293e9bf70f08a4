/*
 * Builds a JSON object from the input user and sends it to the sync repository as a profile
 * update, then reports the result to the output. The object holds name, mobile number, address,
 * newsletter flag and an emails array.
 */
package dk.torberel.app.profile.interactors

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.delegates.WeakDelegate
import dk.torberel.app.domain.repositories.SyncRepository
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class UpdateUserInteractorImpl(executor: Executor,
                               private val userRestRepo: SyncRepository) : BaseInteractor(executor), UpdateUserInteractor
{
    override var input: UpdateUserInteractor.Input? = null
    override var output: UpdateUserInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            input?.user?.let {

                val user = JsonObject().apply {
                    addProperty("name", it.name)
                    // Only the number's value is sent, or null when the user has no number.
                    addProperty("mobilenumber", it.mobilenumber?.value)
                    addProperty("address", it.address)
                    addProperty("newsletter", it.newsletter)
                    add("emails", JsonArray().apply {
                        add(it.primaryEmail)
                        // The secondary address is added only for a verified user. An unverified
                        // user with two addresses sends just the primary one in the array.
                        if(it.verified)
                        {
                            it.secondaryEmail?.let {
                                add(it)
                            }
                        }
                    })
                }
                userRestRepo.updateProfile(user)
            }
            // This runs even when the input or its user is null, so a call that sent nothing still
            // reports _onUpdated.
            output?._onUpdated()
        }
        catch(t: Throwable)
        {
            // Failures are marked not retryable before the output hears them, and are then logged.
            output?._onError(t.toViewError(isRetryable = false))
            Logger.error(t)
        }
    }
}
