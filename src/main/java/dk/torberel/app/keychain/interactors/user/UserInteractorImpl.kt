/*
 * Sends the input user's name, mobile number, newsletter flag and e-mails to the sync repository
 * as a JSON profile, then returns the same user to the callback. Errors go to onError.
 */
package dk.torberel.app.keychain.interactors.user

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.repositories.SyncRepository

/**
 * Syncs the given user's profile to the server (PATCH user/profile) and hands the user back.
 */
class UserInteractorImpl(executor: Executor, private val syncRepository: SyncRepository) : BaseInteractor(executor), GetUserInteractor
{
    private var input: GetUserInteractor.Input? = null
    private var output: GetUserInteractor.Callback? by WeakDelegate()

    override fun setCallback(callback: GetUserInteractor.Callback)
    {
        output = callback
    }

    override suspend fun execute(input: GetUserInteractor.Input)
    {
        this.input = input
        execute()
    }

    override suspend fun execute()
    {
        try
        {
            val user = input?.user ?: throw InteractorException("no args")
            val profile = JsonObject().apply {
                addProperty("name", user.name)
                // A missing number gives a JSON null for the property, as Gson's addProperty does
                // with a null value.
                addProperty("mobilenumber", user.mobilenumber?.value)
                addProperty("newsletter", user.newsletter)
                // A verified user with both mails sends [primary, secondary]; an unverified one
                // sends only [primary].
                add("emails", JsonArray().apply {
                    add(user.primaryEmail)
                    // The secondary e-mail is sent only once the user is verified.
                    if (user.verified) user.secondaryEmail?.let { add(it) }
                })
            }
            syncRepository.updateProfile(profile)
            // The user handed back is the input object, not one read back from the server.
            output?.onUserLoaded(user)
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
