package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import config.AppConfig
import app.delegates.PropertyDelegates
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.a_2
import extensions.toViewError

class UnRegisterInteractorImpl constructor(executor: dk.nodes.arch.domain.executor.a_2,
                                           private val api: ApiService,
                                           private val appConfig: AppConfig
) : a_2(executor), UnRegisterInteractor {
    var output: UnRegisterInteractor.Output? by PropertyDelegates.nullableProperty()
        private set
    var folderInput: UnRegisterInteractor.InputSender? = null
        private set
    var messageInput: UnRegisterInteractor.InputSenderGroup? = null
        private set
    var segmentInput: UnRegisterInteractor.InputSegment? = null
        private set

    /**
     * Each input that is set runs in turn, with its own catch, so a failure in one still lets the
     * later ones run and one call can give several callbacks.
     */
    override suspend fun execute() {
        folderInput?.let { input ->
            try {
                val resp = api.deleteSender(input.senderId)
                // Success comes from the HTTP status; a thrown error reports false rather than an
                // error view.
                output?.onSenderRejected(input.senderId, resp.isSuccessful)
            } catch (e: Throwable) {
                output?.onSenderRejected(input.senderId, false)
            }
        }
        messageInput?.let { input ->
            try {
                api.deleteSenderAlias(input.senderId, input.senderGroupId)
                output?.onComplete()
            } catch (e: Throwable) {
                output?.showError(e.toViewError())
            }
        }
        segmentInput?.let { input ->
            pb.a_2.a("Segment")
            try {
                when {
                    input.segment.isPublic && appConfig.isPublicSegmentLinkEnabled() -> {
                        // The three URLs are return targets, and the link's url is compared
                        // against them below.
                        val resp = api.getPublicSegmentLink("torberel://cancel/", "torberel://success/", "torberel://failure/")

                        val link = resp.body()

                        // A url equal to the cancel or failure target counts as failure, and the
                        // link text is shown.
                        if(link?.url == "torberel://cancel/" || link?.url == "torberel://failure/"){
                            output?.showError(ViewError(Translation.error.genericTitle, link?.text))
                        } else {
                            output?.onComplete()
                        }
                    }
                    else -> { api.deleteSegment(input.segment.id) }
                }

                output?.onComplete()
            } catch (e: Throwable) {
                output?.showError(e.toViewError())
            }
        }

        // Reached only when no setter supplied a value; the check runs after all three inputs.
        if (folderInput == null && messageInput == null && segmentInput == null) {
            output?.showError(ViewError(null, "Missing input"))
        }
    }

    override fun setSenderGroup(senderGroup: UnRegisterInteractor.InputSenderGroup?) {
        messageInput = senderGroup
    }

    override fun setSender(sender: UnRegisterInteractor.InputSender?) {
        folderInput = sender
    }

    override fun setSegment(segment: UnRegisterInteractor.InputSegment?) {
        segmentInput = segment
    }

    override fun setCallback(callback: UnRegisterInteractor.Output?) {
        output = callback
    }
}
