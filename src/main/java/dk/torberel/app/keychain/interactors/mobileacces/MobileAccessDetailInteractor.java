/*
 * Declares an interactor that delivers a MobileAccess to its registered Callback, which has one
 * method for the loaded result and one for a ViewError.
 */
package dk.torberel.app.keychain.interactors.mobileacces;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.mobileaccess.MobileAccess;

public abstract interface MobileAccessDetailInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public abstract void setCallback(Callback callback);
    public interface Callback
    {
        public void onLoaded(final MobileAccess mobileAccess);
        public void onError(final ViewError viewError);
    }
}
