/*
 * Declares an interactor whose Callback gets a bare onSuccess signal, carrying no result data, or
 * a ViewError through onError.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import dk.torberel.app.domain.models.local.ViewError;

public abstract interface MobileAccessListInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public abstract void setCallback(Callback callback);
    public interface Callback
    {
        public void onSuccess();

        public void onError(final ViewError viewError);
    }
}
