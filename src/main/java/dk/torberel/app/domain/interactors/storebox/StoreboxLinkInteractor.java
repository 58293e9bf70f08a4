/*
 * Declares an interactor whose loadLink delivers either a Link or a ViewError to the supplied
 * callback.
 */
package dk.torberel.app.domain.interactors.storebox;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.shared.Link;

public interface StoreboxLinkInteractor extends dk.nodes.arch.domain.interactor.Interactor
{
    public interface LinkCallback
    {
        public void onLinkLoaded(Link link);

        public void onLinkError(ViewError error);
    }

    public void loadLink(LinkCallback callback);
}
