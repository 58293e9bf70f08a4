package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.PropertyDelegates
import errors.toViewError
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger
import responses.responseToViewError

class GetStoreboxCreditCardsInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), GetStoreboxCreditCardsInteractor {
    var output by PropertyDelegates.weak<GetStoreboxCreditCardsInteractor.Output>()

    override suspend fun execute() {
        Logger.debug("executeexecuteexecuteexecute")
        try {
            var cards = api.getStoreboxCards()
            // A null body, as on an error response, goes to onCreditCardsError with the response's
            // view error.
            if(cards.body() != null && output != null){
                output!!.onCreditCardsLoaded(cards.body()!!)
            }
            else {
                output?.onCreditCardsError(responseToViewError(cards))
            }
        }
        catch (e: Throwable) {
            e.printStackTrace()
            output?.onCreditCardsError(e.toViewError())
        }
    }

    /**
     * This only stores the output; execute reads it later to deliver the cards.
     */
    override fun loadCreditCards(output: GetStoreboxCreditCardsInteractor.Output?) {
        this.output = output
    }
}
