package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.extensions.toViewError
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.MessageRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class UploadFileInteractorImpl(executor: Executor,
                               private val messagesRepository: MessageRepository) : BaseInteractor(executor), UploadAttachmentInteractor
{
    override var input: UploadAttachmentInteractor.Input? = null
    override var output by WeakDelegate<UploadAttachmentInteractor.Output?>()

    override suspend fun execute()
    {
        var called = false
        input?.let { input ->
            try
            {
                messagesRepository.downloadAttachment(input.folderId, input.filename, input.uriString, input.mimetype, {progress ->
                    output?.onProgress(progress)
                })

                output?.let { output ->
                    called = true
                    output.onSuccess()
                }
            }
            catch (e: IllegalArgumentException) {
                Logger.error(e)
                // Passed filename is invalid
                output?.let { output ->
                    called = true
                    output.onError(e.toViewError(false).apply { message = Translation.error.invalidFileName })
                }
            }
            catch (e: Throwable)
            {
                Logger.error(e)
                output?.let { output ->
                    called = true
                    output.onError(e.toViewError(false))
                }
            }
        }

        // This is reached when input is null, or when output was null at the moment of completion;
        // the bare ViewError is delivered only if output is non-null here.
        if(!called)
        {
            output?.onError(ViewError())
        }
    }
}
