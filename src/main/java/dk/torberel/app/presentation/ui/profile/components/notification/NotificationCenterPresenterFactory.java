/*
 * Builds NotificationCenterPresenter objects for Dagger from one stored provider of
 * NotificationOverviewInteractor. get() resolves that provider and passes the result to
 * newInstance, which constructs the presenter.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dagger.internal.Factory;
import javax.inject.Provider;

public final
class NotificationCenterPresenterFactory implements Factory<NotificationCenterPresenter> {
    private final Provider<dk.torberel.app.domain.interactors.NotificationOverviewInteractor> interactorProvider;

    public NotificationCenterPresenterFactory(
            Provider<dk.torberel.app.domain.interactors.NotificationOverviewInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    /**
     * Static equivalent of the constructor with no null check on the provider.
     */
    public static NotificationCenterPresenterFactory create(
            Provider<dk.torberel.app.domain.interactors.NotificationOverviewInteractor> interactorProvider) {
        return new NotificationCenterPresenterFactory(interactorProvider);
    }

    public static NotificationCenterPresenter newInstance(
            dk.torberel.app.domain.interactors.NotificationOverviewInteractor interactor) {
        return new NotificationCenterPresenter(interactor);
    }

    @Override
    public NotificationCenterPresenter get() {
        // One provider call per presenter, so each presenter gets whatever instance the provider's
        // binding yields at that time.
        return newInstance(interactorProvider.get());
    }
}
