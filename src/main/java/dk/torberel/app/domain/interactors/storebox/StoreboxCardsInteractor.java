/*
 * Declares a card-loading interactor: loadCards takes a callback that receives loaded, complete or
 * error notifications, with errors given as a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.domain.models.local.ViewError;

public interface StoreboxCardsInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public interface CardsCallback
    {
        public void onCardsLoaded();

        public void onCardsComplete();

        public void onCardsError(ViewError e);
    }

    public void loadCards(CardsCallback callback);
}
