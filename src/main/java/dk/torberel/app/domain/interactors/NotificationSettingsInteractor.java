package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.nodes.arch.domain.interactor.b_2;

public interface NotificationSettingsInteractor extends b_2 {
    void loadSettings(SettingsCallback callback);

    /**
     * Receives the results of loadSettings as NotificationSettings, or a ViewError from onError.
     */
    interface SettingsCallback {

        void onSettingsLoaded(NotificationSettings settings);

        void onError(ViewError error);
    }
}
