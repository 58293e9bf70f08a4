/*
 * Declares an interactor that performs a profile action and tells its callback either that it
 * finished or that it failed with a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.domain.models.local.ViewError;

public interface StoreboxProfileActionInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public interface ProfileActionCallback
    {
        public void onProfileActionDone();

        public void onProfileActionError(ViewError error);
    }

    public void performProfileAction(ProfileActionCallback callback);
}
