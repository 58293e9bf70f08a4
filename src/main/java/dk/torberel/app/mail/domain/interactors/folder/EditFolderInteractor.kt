/*
 * Declares the edit-folder contract: input carries an optional folder id, new name and parent
 * folder id, and output receives onSuccess or onError with a ViewError.
 */
package dk.torberel.app.mail.domain.interactors.folder

import dk.torberel.app.domain.models.local.ViewError

interface EditFolderInteractor : dk.nodes.arch.domain.interactor.Interactor
{

    class EditFolderInput(
        var folderId : Int?,
        var folderName : String?,
        var parentFolderId : Int?)
    {
        /**
         * Equality compares all three fields, matching hashCode.
         */
        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is EditFolderInput) return false

            if (folderId != other.folderId) return false
            if (folderName != other.folderName) return false
            if (parentFolderId != other.parentFolderId) return false

            return true
        }

        /**
         * Combines the three fields with the usual multiply-by-31 scheme, with null counting as 0;
         * for example, all null gives 0, and folderId 1 alone gives 1*31*31 = 961.
         */
        override fun hashCode(): Int
        {
            var result = folderId?.hashCode() ?: 0
            result = 31 * result + (folderName?.hashCode() ?: 0)
            result = 31 * result + (parentFolderId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String
        {
            return "Input(folderId=$folderId, folderName=$folderName, parentFolderId=$parentFolderId)"
        }

    }

    interface EditFolderOutput
    {
        fun onSuccess()
        fun onError(error: ViewError)
    }

    var output : EditFolderOutput?
    var input: EditFolderInput?



}
