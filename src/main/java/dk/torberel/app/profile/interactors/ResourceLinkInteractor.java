/*
 * Contract for fetching a ResourceLink: fetchResourceLink delivers the link to
 * ResourceLinkCallback.onResourceLinkReceived, and the callback has no error method.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.shared.ResourceLink;
import dk.nodes.arch.domain.interactor.Interactor;

public interface ResourceLinkInteractor extends Interactor
{
    void fetchResourceLink(ResourceLinkCallback callback);

    public interface ResourceLinkCallback
    {
        void onResourceLinkReceived(ResourceLink link);
    }
}
