/*
 * Declares an interactor that hands a List of User objects to its Callback's onLoaded, or a
 * ViewError to onError.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;

import java.util.List;

public abstract interface UserListInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public abstract void setCallback(Callback callback);

    public interface Callback
    {
        public void onLoaded(final List<User> accounts);
        public void onError(final ViewError viewError);
    }
}
