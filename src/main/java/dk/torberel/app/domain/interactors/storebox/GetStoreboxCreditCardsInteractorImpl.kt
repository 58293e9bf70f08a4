/*
 * Fetches the stored credit cards from the API and hands them to a callback. loadCreditCards only
 * stores that callback, so execute must run afterwards to do the fetch. Thrown exceptions are also
 * reported through onCreditCardsError.
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class GetStoreboxCreditCardsInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), StoreboxCreditCardsInteractor {
    var output by WeakDelegate<StoreboxCreditCardsInteractor.CreditCardsCallback>()

    override suspend fun execute() {
        Logger.debug("executeexecuteexecuteexecute")
        try {
            var cards = api.getStoreboxCards()
            // A null body counts as a failure even when the response status is successful. When
            // output is null, control falls to the else branch, where the safe call does nothing.
            if(cards.body() != null && output != null){
                output!!.onCreditCardsLoaded(cards.body()!!)
            }
            else {
                output?.onCreditCardsError(cards.toViewError())
            }
        }
        catch (e: Throwable) {
            e.printStackTrace()
            output?.onCreditCardsError(e.toViewError())
        }
    }

    override fun loadCreditCards(output: StoreboxCreditCardsInteractor.CreditCardsCallback?) {
        this.output = output
    }
}
