package dk.torberel.app.senders.interactors.register;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.CollectionContainer;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

/**
 * Unlike CollectionInteractor, the callback is passed with each registerCollections call instead
 * of being stored by a setter.
 */
public interface RegisterCollectionInteractor extends Interactor
{
    void registerCollections(RegisterCollectionCallback callback);

    /**
     * The callback interface
     */
    interface RegisterCollectionCallback
    {
        /**
         * Called when the collections are loaded
         */
        void onCollectionsLoaded(List<CollectionContainer> collections);

        /**
         * Called if an error occurs
         */
        void onRegisterError(ViewError error);
    }
}
