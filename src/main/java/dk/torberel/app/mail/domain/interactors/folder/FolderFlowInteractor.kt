/*
 * Declares a callable interactor that takes an optional folder and a backup type and returns a
 * flow of Unit results.
 */
package dk.torberel.app.mail.domain.interactors.folder

import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import kotlinx.coroutines.flow.Flow

interface FolderFlowInteractor
{
    /**
     * folder defaults to null and backupType to INBOX.
     */
    operator fun invoke(folder: Folder? = null, backupType: FolderType = FolderType.INBOX): Flow<Result<Unit>>
}
