/*
 * Contract for fetching a User: fetchUser reports through GetUserCallback, calling onUserLoaded
 * with the user or onError with a ViewError.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import dk.nodes.arch.domain.interactor.Interactor;

public interface GetUserInteractor extends Interactor
{
    public void fetchUser(final GetUserCallback callback);

    public interface GetUserCallback
    {
        void onUserLoaded(User user);

        void onError(ViewError error);
    }
}
