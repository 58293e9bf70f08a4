/*
 * Contract for loading notification settings. SettingsCallback receives either a
 * NotificationSettings object or a ViewError.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.nodes.arch.domain.interactor.Interactor;

public interface NotificationSettingsInteractor extends Interactor {
    void loadSettings(SettingsCallback callback);

    interface SettingsCallback {

        void onSettingsLoaded(NotificationSettings settings);

        void onError(ViewError error);
    }
}
