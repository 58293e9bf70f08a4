/*
 * Contract for uploading a file, given by a uri string with its name and mime type, into the
 * folder with folderId; the output reports progress as a Double, then success or a view error.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface UploadAttachmentInteractor : Interactor
{
    var output: Output?

    var input: Input?

    data class Input (var folderId: Int,
                      var filename: String,
                      var uriString: String,
                      var mimetype: String)

    interface Output
    {
        fun onError(error: ViewError)

        fun onSuccess()

        fun onProgress(progress: Double)
    }
}
