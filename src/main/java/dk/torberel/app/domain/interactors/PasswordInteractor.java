/*
 * Contract for changing the password. PasswordCallback reports either a success flag or a
 * ViewError.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

public interface PasswordInteractor extends Interactor {
    void changePassword(PasswordCallback callback);

    interface PasswordCallback {

        void onSuccess(boolean passwordChanged);

        void onError(ViewError error);
    }
}
