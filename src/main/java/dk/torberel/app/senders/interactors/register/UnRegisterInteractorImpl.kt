/*
 * Sends one of three removal requests to the API and reports the result to a callback. A caller
 * sets the callback and one or more inputs through the setters, then runs execute. Execute handles
 * the sender, sender-group and segment inputs in that order, each on its own, so every input that
 * is set runs in the same pass. Failures reach the callback as error reports instead of being
 * thrown, and after the pass all inputs are cleared.
 */
package dk.torberel.app.senders.interactors.register

import logging.Logger
import app.api.ApiService
import config.AppConfig
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError

class UnRegisterInteractorImpl constructor(executor: dk.nodes.arch.domain.executor.Executor,
                                           private val api: ApiService,
                                           private val appConfig: AppConfig
) : BaseInteractor(executor), RejectSenderInput {
    /**
     * Every callback call in execute uses a safe call, so with no callback set the requests still
     * run and their results are dropped.
     */
    var output: RejectSenderInput.RejectSenderCallback? by WeakDelegate()
        private set
    var folderInput: RejectSenderInput.InputSender? = null
        private set
    var messageInput: RejectSenderInput.InputSenderGroup? = null
        private set
    var segmentInput: RejectSenderInput.InputSegment? = null
        private set

    override suspend fun execute() {
        // Unlike the other two paths, this one reports failure, including a thrown exception,
        // through onSenderRejected with false instead of showError.
        folderInput?.let { input ->
            try {
                val resp = api.deleteSender(input.senderId)
                output?.onSenderRejected(input.senderId, resp.isSuccessful)
            } catch (e: Throwable) {
                output?.onSenderRejected(input.senderId, false)
            }
        }
        messageInput?.let { input ->
            try {
                val resp = api.deleteSenderAlias(input.senderId, input.senderGroupId)
                // A non-2xx status is reported as an error, not as completion.
                if (resp.isSuccessful) {
                    output?.onComplete()
                } else {
                    output?.showError(resp.toViewError())
                }
            } catch (e: Throwable) {
                output?.showError(e.toViewError())
            }
        }
        segmentInput?.let { input ->
            Logger.log("Segment")
            try {
                when {
                    // The link endpoint is used only for a public segment with the config flag on;
                    // a private segment, or a public one with the flag off, goes to deleteSegment.
                    input.segment.isPublic && appConfig.isPublicSegmentLinkEnabled() -> {
                        val resp = api.getPublicSegmentLink("torberel://cancel/", "torberel://success/", "torberel://failure/")

                        val link = resp.body()

                        // A non-2xx status, or a url equal to the cancel or failure target, counts as failure; for a url the
                        // link text is shown.
                        if(!resp.isSuccessful){
                            output?.showError(resp.toViewError())
                        } else if(link?.url == "torberel://cancel/" || link?.url == "torberel://failure/"){
                            output?.showError(ViewError(Translation.error.genericTitle, link?.text))
                        } else {
                            output?.onComplete()
                        }
                    }
                    else -> {
                        // A non-2xx status is reported as an error, not as completion.
                        val resp = api.deleteSegment(input.segment.id)
                        if (resp.isSuccessful) {
                            output?.onComplete()
                        } else {
                            output?.showError(resp.toViewError())
                        }
                    }
                }
            } catch (e: Throwable) {
                output?.showError(e.toViewError())
            }
        }

        // The missing-input error is sent only when none of the three inputs was set.
        if (folderInput == null && messageInput == null && segmentInput == null) {
            output?.showError(ViewError(null, "Missing input"))
        }
        // Each target is sent once; a later execute runs only the inputs set after this one.
        folderInput = null; messageInput = null; segmentInput = null
    }

    /**
     * Each setter replaces any earlier value of its input, so only the last value set before
     * execute is sent.
     */
    override fun setSenderGroup(senderGroup: RejectSenderInput.InputSenderGroup) {
        messageInput = senderGroup
    }

    override fun setSender(sender: RejectSenderInput.InputSender) {
        folderInput = sender
    }

    override fun setSegment(segment: RejectSenderInput.InputSegment) {
        segmentInput = segment
    }

    override fun setCallback(callback: RejectSenderInput.RejectSenderCallback) {
        output = callback
    }
}
