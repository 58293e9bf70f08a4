/*
 * Contract for logging out: logout takes a LogoutCallback whose onLoggedOut carries no result and
 * no error.
 */
package dk.torberel.app.profile.interactors;

import dk.nodes.arch.domain.interactor.Interactor;

public interface LogoutInteractor extends Interactor
{
    public void logout(LogoutCallback callback);

    public interface LogoutCallback
    {
        void onLoggedOut();
    }
}
