/*
 * Declares an interactor whose loadProfile hands the callback either a StoreboxProfile or, on
 * failure, a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile;
import dk.torberel.app.domain.models.local.ViewError;

public interface StoreboxProfileInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public interface ProfileCallback
    {
        public void onProfileLoaded(StoreboxProfile profile);

        public void onProfileError(ViewError e);
    }

    public void loadProfile(ProfileCallback callback);
}
