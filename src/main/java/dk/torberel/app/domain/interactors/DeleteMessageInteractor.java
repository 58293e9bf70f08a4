/*
 * Contract for deleting messages. DeleteCallback reports the outcome as two boolean flags on
 * success, or as a ViewError on failure.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

public interface DeleteMessageInteractor extends Interactor {
    void deleteMessages(DeleteCallback callback);

    interface DeleteCallback {
        void onDeleted(boolean hasSecure, boolean hasRejected);

        void onError(ViewError error);
    }
}
