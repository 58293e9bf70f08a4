/*
 * Declares an interactor whose Callback reports success along with a hasMoreUsers flag, or failure
 * as a ViewError; the nested Constants class declares no members.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.local.ViewError;

public abstract interface UserInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public final static class Constants
    {
    }

    public abstract void setCallback(final Callback callback);

    public interface Callback
    {
        public void onSuccess(boolean hasMoreUsers);
        public void onError(final ViewError viewError);
    }
}
