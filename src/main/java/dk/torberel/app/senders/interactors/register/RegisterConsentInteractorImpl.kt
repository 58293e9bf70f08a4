package dk.torberel.app.senders.interactors.register

import app.api.ApiService
import app.delegates.WeakDelegate
import app.extensions.toViewError
import config.AppConfig
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.protocol.AliasBody
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

/**
 * Registers the user with a sender, a sender group or a segment. Each input that is set is sent
 * once and then dropped.
 */
class RegisterConsentInteractorImpl(executor: Executor,
                                    private val api: ApiService,
                                    private val appConfig: AppConfig) : BaseInteractor(executor), SenderSelectionInteractor
{
    // The delegate's own setter is renamed so it does not clash with setOutput.
    @set:JvmName("setOutputValue")
    private var output: SenderSelectionInteractor.Output? by WeakDelegate()
    private var senderInput: SenderSelectionInteractor.InputSender? = null
    private var groupInput: SenderSelectionInteractor.InputSenderGroup? = null
    private var segmentInput: SenderSelectionInteractor.InputSegment? = null

    override fun setSegmentInput(input: SenderSelectionInteractor.InputSegment)
    {
        segmentInput = input
    }

    override fun setSenderGroupInput(input: SenderSelectionInteractor.InputSenderGroup)
    {
        groupInput = input
    }

    override fun setSenderInput(input: SenderSelectionInteractor.InputSender)
    {
        senderInput = input
    }

    override fun setOutput(output: SenderSelectionInteractor.Output)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        if(senderInput == null && groupInput == null && segmentInput == null)
        {
            output?.showError(ViewError(null, "Missing input"))
            return
        }

        senderInput?.let { input ->
            senderInput = null
            try
            {
                val resp = api.updateSender(input.senderId)
                output?.onSenderUpdated(resp.isSuccessful, input.senderId)
            }
            catch(e: Throwable)
            {
                output?.onSenderUpdated(false, input.senderId)
            }
        }
        groupInput?.let { input ->
            groupInput = null
            try
            {
                // The group carries no alias values, so none are sent.
                val resp = api.updateSenderGroup(input.senderId, input.senderGroup.id, AliasBody(emptyList()))
                if(resp.isSuccessful) output?.onComplete() else output?.showError(resp.toViewError())
            }
            catch(e: Throwable)
            {
                output?.showError(e.toViewError())
            }
        }
        segmentInput?.let { input ->
            segmentInput = null
            try
            {
                if(input.segment.isPublic && appConfig.isPublicSegmentLinkEnabled())
                {
                    // A public segment is registered on a web page; its url is handed to the view,
                    // which returns through one of the three targets.
                    val resp = api.getPublicSegmentLink("torberel://cancel/", "torberel://success/", "torberel://failure/")
                    val url = resp.body()?.url
                    if(resp.isSuccessful && url != null) output?.showMessage(url) else output?.showError(resp.toViewError())
                }
                else
                {
                    val resp = api.updateSegment(input.segment.id)
                    if(resp.isSuccessful) output?.onComplete() else output?.showError(resp.toViewError())
                }
            }
            catch(e: Throwable)
            {
                output?.showError(e.toViewError())
            }
        }
    }
}
