/*
 * Defines a folder operation as an Interactor that reports back through a callback. A caller
 * registers a FolderInteractorCallback with setCallback and starts the work with execute, passing
 * the target folder as a FolderIdInput. The callback signals either that the folder changed or a
 * ViewError.
 */
package dk.torberel.app.mail.domain.interactors.folder;

import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

public interface FolderInteractorContract extends Interactor
{
    interface FolderInteractorCallback
    {
        void onFolderChanged();

        void onError(ViewError viewError);
    }

    void setCallback(FolderInteractorCallback callback);

    void execute(FolderIdInput input);

    final class FolderIdInput
    {
        /**
         * Set only in the constructor, since there is no setter, so the id does not change after
         * creation.
         */
        private int  folderId;

        public FolderIdInput(int folderId)
        {
            this.folderId = folderId;
        }

        public final int getFolderId()
        {
            return folderId;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (!(o instanceof FolderInteractorContract.FolderIdInput)) return false;

            FolderInteractorContract.FolderIdInput that = (FolderInteractorContract.FolderIdInput) o;

            return folderId == that.folderId;

        }

        @Override
        public int hashCode()
        {
            // Integer.hashCode returns the int itself, so FolderIdInput(7) hashes to 7, equals any
            // other FolderIdInput(7) and prints as Input(folderId=7).
            return Integer.hashCode(folderId);
        }

        @Override
        public String toString()
        {
            return "Input(folderId=" + folderId + ")";
        }
    }
}
