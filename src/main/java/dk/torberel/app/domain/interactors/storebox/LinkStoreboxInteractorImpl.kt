/*
 * Requests a Storebox signup link for the input email and mobile, and hands the id taken from the
 * response body to the output. Input has to be set before execute runs. A missing input throws and
 * is reported through onError like any other failure. An unsuccessful HTTP status is not treated
 * as an error: it produces onLinkResult(false, null).
 */
package dk.torberel.app.domain.interactors.storebox

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import logging.Logger
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractor.Input
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractor.Output

class LinkStoreboxInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val api: ApiService) : dk.nodes.arch.domain.interactor.BaseInteractor(
        executor),
                                                                               LinkStoreboxInteractor
{
    override var input:Input? = null
    override var output:Output? by WeakDelegate()

    override suspend fun execute() {
        try
        {
            val i = input ?: throw InteractorException("no args")
            val args = mutableMapOf("email" to i.email)
            // A blank mobile, such as "" or "  ", is left out, so only the email key is sent.
            if(!i.mobile.isBlank())
                args.put("mobile", i.mobile)

            val linkCall = api.createStoreboxSignupLink(args)
            if(linkCall.isSuccessful)
            {
                // unwrap the id value from the {"id":"…"} body. A successful response with no body,
                // or one without an id, throws and is reported through onError.
                val body = (linkCall.body() as? Map<*, *>)?.get("id")?.toString() ?: throw InteractorException("no args")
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
            // Failures are mapped straight to a ViewError without being logged first.
            output?.onError(t.toViewError())
        }
    }
}
