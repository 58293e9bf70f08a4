/*
 * Creates a user profile remotely. execute builds a JSON body from the input user and password and
 * sends it through api.createUserProfile. On a successful response it passes the input user to
 * output, and on any other response it passes a ViewError. Any thrown error also reaches output as
 * a ViewError. A null input makes the call do nothing.
 */
package dk.torberel.app.keychain.interactors.user

import app.api.ApiService
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import config.AppConfig
import app.delegates.WeakDelegate
import app.extensions.toViewError

class CreateUserInteractorImpl(
    executor: dk.nodes.arch.domain.executor.Executor,
    private val api: ApiService,
    private val appConfig: AppConfig
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor),
    CreateUserInteractor {

    override var input: CreateUserInteractor.Input? = null

    override var output: CreateUserInteractor.Output? by WeakDelegate<CreateUserInteractor.Output>()

    override suspend fun execute() {
        try {
            this.input?.let { input ->
                val user = input.user
                val password = input.password

                val body = JsonObject()
                body.addProperty("name", user.name)
                body.addProperty("identity", user.identity)
                body.addProperty("password", password)
                body.addProperty("identityType", "P")

                // These checks are independent, and addProperty replaces an existing key. If
                // several were true, the last one (Norway) would win; if none is true, no
                // nationality is sent.
                if (appConfig.isSweden()) {
                    body.addProperty("nationality", "SE")
                }
                if (appConfig.isDenmark()) {
                    body.addProperty("nationality", "DK")
                }
                if (appConfig.isNorway()) {
                    body.addProperty("nationality", "NO")
                }

                // The emails array holds only the primary email.
                val emailsSet = JsonArray()
                emailsSet.add(user.primaryEmail)
                body.add("emails", emailsSet)

                val response = api.createUserProfile(body)
                if (response.isSuccessful) {
                    // The user sent in is echoed back; nothing from the response body is read.
                    this.output?.onSuccess(user)
                } else {
                    this.output?.onError(response.toViewError())
                }
            }
        } catch (e: Throwable) {
            // Exceptions from the request, and from onSuccess itself, end up here.
            this.output?.onError(e.toViewError())
        }
    }
}
