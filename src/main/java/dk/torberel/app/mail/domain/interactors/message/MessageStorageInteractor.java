/*
 * Interactor contract for loading storage information asynchronously. loadStorageInfo takes a
 * StorageInfoCallback that receives either the loaded StorageInfo or a ViewError.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.StorageInfo;
import dk.nodes.arch.domain.interactor.Interactor;

public interface MessageStorageInteractor extends Interactor
{
    public interface StorageInfoCallback
    {
        void onStorageInfoLoaded(StorageInfo info);
        void onError(ViewError error);
    }

    void loadStorageInfo(StorageInfoCallback callback);
}
