/*
 * Opens an attachment by finding its content file in CacheManager2 or, if it is not cached,
 * downloading it through DownloadManager and caching the downloaded path. The path is then turned
 * into a content uri, and a missing mime type is filled in from a fixed table. The output then
 * receives the attachment, uri and mime type. setInput and setOutput must be called before
 * execute, and every failure ends in the same translated attachment-open error.
 */
package dk.torberel.app.mail.domain.interactors.message

import app.delegates.WeakDelegate
import app.interactor.InteractorException
import app.state.CacheManager2
import app.state.DownloadManager
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.TorberelContentType
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger

class OpenAttachmentInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor,
                                   private val downloadManager: DownloadManager,
                                   private val cacheManager: CacheManager2
                                   ) : BaseInteractor(executor), OpenAttachmentInteractor
{
    private var input:OpenAttachmentInteractor.Input? = null
    // The delegate's own setter is renamed so it does not clash with setOutput below.
    @set:JvmName("setOutputValue")
    private var output: OpenAttachmentInteractor.Output? by WeakDelegate()

    companion object
    {
        // Maps file extensions to mime types; some extensions share one mime type, as jpg and jpeg
        // or html and htm do.
        private var supportedContentTypes = listOf(
                TorberelContentType("pdf", "application/pdf"),
                TorberelContentType("png", "image/png"),
                TorberelContentType("jpg", "image/jpeg"),
                TorberelContentType("jpeg", "image/jpeg"),
                TorberelContentType("gif", "image/gif"),
                TorberelContentType("bmp", "image/bmp"),
                TorberelContentType("html", "text/html"),
                TorberelContentType("htm", "text/html"),
                TorberelContentType("txt", "text/plain")
                )
    }

    // Fills in content.mimeType in place, and only when it is null. The first entry whose
    // extension equals fileExtension wins, so an attachment with extension jpeg and no mime type
    // gets image/jpeg. A mime type that is already set is never changed, even if the table lacks
    // it, and matching is exact, so PDF does not match pdf.
    private fun resolveMimeType(content: Content)
    {
        val extension = content.fileExtension

        val mimeType = content.mimeType

        for (contentType in OpenAttachmentInteractorImpl.supportedContentTypes)
        {
            if(mimeType != null)
            {
                if(contentType.mimeType == mimeType)
                {
                    break
                }
            }
            else if (extension != null)
            {
                if(contentType.fileExtension == extension)
                {
                    content.mimeType = contentType.mimeType
                    break
                }
            }
        }
    }

    override fun setInput(input: OpenAttachmentInteractor.Input?)
    {
        this.input = input
    }

    override fun setOutput(output: OpenAttachmentInteractor.Output?)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        try
        {
            // A missing input throws here, so the catch below reports it as an attachment-open
            // error.
            val message = input?.message ?: throw InteractorException("No message given to interactor input")
            // without an attachment there is nothing to open
            val attachment = input?.attachment ?: return

            // first see if we have the content file cached
            var path: String? = cacheManager.getCachedContentPath(attachment)

            if(path == null)
            {
                Logger.debug("Attachment content ${attachment.id} not in users, downloading")
                // A null path means the download failed; that is turned into an exception so the
                // output hears of it through the single error path.
                path = downloadManager.downloadAttachmentContent(message, attachment, input?.userId)

                if(path != null)
                {
                    Logger.debug("Downloaded content to $path")
                    attachment.let {
                        cacheManager.cacheContent(path, attachment)
                    }
                }
                else
                {
                    throw InteractorException("Could not download content ${attachment.id}")
                }
            }
            else
            {
                Logger.debug("Found content in users ($path)")
            }

            if(path != null)
            {
                // the cache manager resolves the path to a content uri
                val contentUri: String = cacheManager.getContentUri(path)

                resolveMimeType(attachment)

                val mimeType = when(attachment.mimeType)
                {
                    null -> "*/*"
                    else -> attachment.mimeType
                }

                output?.onAttachmentReady(attachment, contentUri, mimeType!!)
            }
        }
        catch(error: Throwable)
        {
            Logger.error(error)
            // Every error, whatever its cause, is shown with the same attachment-open text; the
            // original is only logged.
            output?.onError(ViewError(Translation.error.errorTitle, Translation.error.attachmentOpenErrorText))
        }
    }
}
