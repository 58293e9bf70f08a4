package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.interactors.Result;
import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderType;

import x8.z_2;

public interface FolderFlowInteractor
{
    kotlinx.coroutines.flow.e_2<Result<z_2>> invoke2(Folder folder, FolderType folderType);

    public static final class DefaultImpls
    {
        /**
         * Mask bit 1 resets folder to null and bit 2 resets folderType to INBOX. A mask of 3
         * applies both defaults.
         */
        public static kotlinx.coroutines.flow.e_2 invoke2(FolderFlowInteractor folderFlowInteractor, Folder folder, FolderType folderType, int mask, Object handler) {
            // A non-null handler is rejected before any default is applied.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 1) != 0) {
                folder = null;
            }
            if ((mask & 2) != 0) {
                folderType = FolderType.INBOX;
            }
            return folderFlowInteractor.invoke2(folder, folderType);
        }
    }
}
