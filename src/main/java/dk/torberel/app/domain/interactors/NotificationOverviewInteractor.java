/*
 * Contract for loading the notification overview. OverviewCallback receives either the list of
 * NotificationOverviewItem entries or a ViewError.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.notification.NotificationOverviewItem;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

public interface NotificationOverviewInteractor extends Interactor {
    void loadOverview(OverviewCallback callback);

    interface OverviewCallback {

        void onOverviewLoaded(List<NotificationOverviewItem> items);

        void onError(ViewError error);
    }
}
