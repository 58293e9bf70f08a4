/*
 * Builds CompletedComponentPresenter instances from a RegisterCollectionInteractor provider, the
 * same interactor type that fills the first slot of PendingPresenterFactory.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletedComponentPresenterFactory implements Factory<CompletedComponentPresenter>
{
    private final Provider<RegisterCollectionInteractor> registerInteractorProvider;

    public CompletedComponentPresenterFactory(Provider<RegisterCollectionInteractor> registerInteractorProvider) {
        this.registerInteractorProvider = registerInteractorProvider;
    }

    public static CompletedComponentPresenterFactory create(Provider<RegisterCollectionInteractor> registerInteractorProvider) {
        return new CompletedComponentPresenterFactory(registerInteractorProvider);
    }

    public static CompletedComponentPresenter newInstance(RegisterCollectionInteractor register) {
        return new CompletedComponentPresenter(register);
    }

    @Override
    public CompletedComponentPresenter get() {
        // The provider is resolved here rather than in the constructor, so each get() makes one
        // provider call and returns one new presenter. newInstance lets a caller pass the
        // interactor directly instead.
        return newInstance(this.registerInteractorProvider.get());
    }
}
