/*
 * Declares the create-folder contract: a caller sets input, which wraps one FolderRequest, and
 * output, which receives either onSuccess or onError with a ViewError.
 */
package dk.torberel.app.mail.domain.interactors.folder

import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError

interface CreateFolderInteractor : dk.nodes.arch.domain.interactor.Interactor
{
    class CreateFolderInput(var folderRequest : FolderRequest)
    {
        /**
         * Two inputs are equal when their folderRequest values are equal, so this relies on
         * FolderRequest's own equals.
         */
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true

            if (other !is CreateFolderInput) return false

            if (folderRequest != other.folderRequest) return false

            return true
        }

        override fun hashCode(): Int
        {
            return folderRequest.hashCode()
        }

        override fun toString(): String
        {
            return "Input(folderRequest=$folderRequest)"
        }

    }

    interface CreateFolderOutput
    {
        fun onError(error: ViewError)
        fun onSuccess()
    }

    var output : CreateFolderOutput?
    var input: CreateFolderInput?
}
