/*
 * Builds RegistrationsPresenter instances from a provider of RegistrationsInteractor. The
 * constructor or create keeps the provider, and each get() asks it for an interactor and hands
 * that to newInstance.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations;

import dk.torberel.app.senders.interactors.register.RegistrationsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationsPresenterFactory implements Factory<RegistrationsPresenter>
{
    private final Provider<RegistrationsInteractor> interactorProvider;

    public RegistrationsPresenterFactory(Provider<RegistrationsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static RegistrationsPresenterFactory create(Provider<RegistrationsInteractor> interactorProvider) {
        return new RegistrationsPresenterFactory(interactorProvider);
    }

    public static RegistrationsPresenter newInstance(RegistrationsInteractor interactor) {
        return new RegistrationsPresenter(interactor);
    }

    @Override
    public RegistrationsPresenter get() {
        // The provider is asked on every call rather than once at construction, so each presenter
        // gets whatever the provider returns at that moment.
        return newInstance(this.interactorProvider.get());
    }
}
