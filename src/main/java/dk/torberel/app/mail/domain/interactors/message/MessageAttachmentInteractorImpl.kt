/*
 * Copies a cached attachment into the public downloads folder. execute needs an input attachment,
 * write permission and a cached file. It builds the file name from the title and extension, copies
 * over any existing file and reports the saved path. Every failure is logged and sent to onError.
 */
package dk.torberel.app.mail.domain.interactors.message

import android.Manifest
import android.os.Environment
import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import app.state.CacheManager2
import app.state.PermissionManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import logging.Logger
import java.io.File

/**
 * Saves an attachment that is already in the content cache to the public downloads folder.
 */
class MessageAttachmentInteractorImpl(executor: Executor,
                                      private val cacheManager: CacheManager2,
                                      private val permissionManager: PermissionManager
                                      ) : BaseInteractor(executor), SaveAttachmentInteractor
{
    private var input: SaveAttachmentInteractor.Input? = null
    private var callback: SaveAttachmentInteractor.Output? by WeakDelegate()

    override fun setInput(input: SaveAttachmentInteractor.Input?)
    {
        this.input = input
    }

    override fun setOutput(output: SaveAttachmentInteractor.Output?)
    {
        callback = output
    }

    override suspend fun execute()
    {
        try
        {
            val attachment = input?.attachment ?: throw InteractorException("No attachment given to interactor input")

            // Checked before any file work; without the permission nothing is copied.
            if (!permissionManager.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                throw InteractorException("No permission to save content ${attachment.id}")
            }

            // Nothing is downloaded here; the content must already be cached.
            val path = cacheManager.getCachedContentPath(attachment)
                    ?: throw InteractorException("Content ${attachment.id} is not downloaded")

            val extension = attachment.fileExtension
            // Only the title's last name part, so the file stays in the downloads folder.
            val title = File(attachment.title).name
            // Title "report" with extension "pdf" becomes "report.pdf". "Report.PDF" stays as it
            // is, since the match ignores case. With no extension the title is used alone.
            val fileName = if (extension != null && !title.endsWith(".$extension", true)) "$title.$extension" else title
            val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            target.parentFile?.mkdirs()
            // Overwrite is on, so an older file with the same name is replaced.
            File(path).copyTo(target, true)

            callback?.onFileSaved(target.absolutePath)
        }
        catch (error: Throwable)
        {
            Logger.error(error)
            callback?.onError(error.toViewError())
        }
    }
}
