/*
 * Creates NotificationSettingsPresenter instances through Dagger's Factory contract from two
 * stored providers, one for NotificationSettingsInteractor and one for
 * UpdateUserNotificationSettingsInteractor. get() resolves both and delegates to newInstance,
 * which calls the presenter constructor. No instance is cached between calls.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dk.torberel.app.domain.interactors.NotificationSettingsInteractor;
import dk.torberel.app.domain.interactors.UpdateUserNotificationSettingsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final
class NotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter> {
    /**
     * Stays unresolved until get() runs; the two provider fields are independent and neither is
     * checked for null.
     */
    private final Provider<NotificationSettingsInteractor> settingsInteractorProvider;

    private final Provider<UpdateUserNotificationSettingsInteractor> domainInteractorProvider;

    public NotificationSettingsPresenterFactory(
            Provider<dk.torberel.app.domain.interactors.NotificationSettingsInteractor> settingsInteractorProvider,
            Provider<UpdateUserNotificationSettingsInteractor> domainInteractorProvider) {
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.domainInteractorProvider = domainInteractorProvider;
    }

    public static NotificationSettingsPresenterFactory create(
            Provider<dk.torberel.app.domain.interactors.NotificationSettingsInteractor> settingsInteractorProvider,
            Provider<UpdateUserNotificationSettingsInteractor> domainInteractorProvider) {
        return new NotificationSettingsPresenterFactory(settingsInteractorProvider, domainInteractorProvider);
    }

    /**
     * The settings interactor comes first and the update interactor second, matching the order in
     * which get() resolves the providers.
     */
    public static NotificationSettingsPresenter newInstance(
            NotificationSettingsInteractor settingsInteractor,
            UpdateUserNotificationSettingsInteractor domainInteractor) {
        return new NotificationSettingsPresenter(settingsInteractor, domainInteractor);
    }

    @Override
    public NotificationSettingsPresenter get() {
        // The settings provider is queried before the update provider; if it throws, the second
        // provider is never called.
        return newInstance(settingsInteractorProvider.get(), domainInteractorProvider.get());
    }
}
