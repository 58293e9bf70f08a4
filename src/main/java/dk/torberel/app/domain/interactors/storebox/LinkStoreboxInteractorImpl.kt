package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import delegates.propertyDelegate
import extensions.toViewError
import app.interactor.InteractorException
import logging.Logger
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractor.Input
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractor.Output

class LinkStoreboxInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val api: ApiService) : dk.nodes.arch.domain.interactor.a_2(
        executor),
                                                                               LinkStoreboxInteractor
{
    override var input:Input? = null
    override var output:Output? by propertyDelegate()

    override suspend fun execute() {
        try
        {
            val i = input ?: throw InteractorException("no args")
            val args = mutableMapOf("email" to i.email)
            // A blank mobile, empty or whitespace only, is left out; email is always sent.
            if(!i.mobile.isBlank())
                args.put("mobile", i.mobile)

            val linkCall = api.createStoreboxSignupLink(args)
            if(linkCall.isSuccessful)
            {
                // A successful response with no body throws and is reported through onError.
                var body = linkCall.body()?.toString() ?: throw InteractorException("no args")
                // Drops the first four characters and the last one, so a 10-character body keeps
                // characters 4 to 8. A body under five characters throws and ends in onError.
                if(body.startsWith("{"))
                {
                    // unwrap the value from the JSON-like body
                    body = body.substring(4, body.length - 1)
                }
                Logger.log("body : $body")
                output?.onLinkResult(true, body)
            }
            else
            {
                output?.onLinkResult(false, null)
            }
        }
        catch(t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
