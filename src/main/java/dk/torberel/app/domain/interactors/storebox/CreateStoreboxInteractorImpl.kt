/*
 * Signs the user up for Storebox and reports the outcome through the StoreboxCardsInteractor cards
 * callback. loadCards only stores the callback, so it has to be called before execute, which makes
 * the network request. A successful response calls onCardsLoaded, and an unsuccessful status calls
 * onCardsError with a default ViewError. Thrown errors are logged first and then sorted by type.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.ServerErrorException
import logging.Logger
import dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractor.CardsCallback
import dk.torberel.app.domain.models.local.ViewError

class CreateStoreboxInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(
        executor),
                                                                                 StoreboxCardsInteractor
{

    var output: CardsCallback? by WeakDelegate()

    override suspend fun execute() {
        try
        {
            val response = api.signUpStorebox()
            if(response.isSuccessful)
                output?.onCardsLoaded()
            else
                output?.onCardsError(ViewError())
        }
        catch (t:Throwable)
        {
            Logger.error(t)
            if(t is ServerErrorException) {
                val error = t.error
                Logger.log("got servererroreception")
                // A server error with code 0 counts as completion and calls onCardsComplete. Any
                // other code, for example 400, goes to onCardsError.
                if (error.code == 0) {
                    output?.onCardsComplete()
                } else {
                    output?.onCardsError(t.toViewError())
                }
            }
            else
            {
                output?.onCardsError(t.toViewError())
            }
        }
    }


    override fun loadCards(callback: CardsCallback?) {
        this.output = callback
    }
}
