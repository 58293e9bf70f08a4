/*
 * Declares an interactor whose loadCreditCards reports through its callback either a list of
 * StoreboxCreditCard objects or, on failure, a ViewError.
 */
package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;

public interface StoreboxCreditCardsInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public interface CreditCardsCallback
    {
        public void onCreditCardsLoaded(List<StoreboxCreditCard> list);

        public void onCreditCardsError(ViewError error);
    }

    public void loadCreditCards(CreditCardsCallback callback);
}
