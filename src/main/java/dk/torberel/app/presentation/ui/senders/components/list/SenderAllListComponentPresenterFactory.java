/*
 * Creates SenderAllListComponentPresenter objects for Dagger from two providers, one of
 * app.state.AppStateManager and one of GetSendersInteractor. The constructor and create only store
 * the providers. Each get call draws a fresh value from both providers and hands them, in that
 * order, to the presenter constructor.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

import dk.torberel.app.domain.interactors.senders.GetSendersInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SenderAllListComponentPresenterFactory implements Factory<SenderAllListComponentPresenter>
{
    /**
     * Yields the app.state.AppStateManager that becomes the presenter's first constructor
     * argument.
     */
    private final Provider<app.state.AppStateManager> senderRepositoryProvider;

    private final Provider<GetSendersInteractor> senderInteractorProvider;

    public SenderAllListComponentPresenterFactory(
            final Provider<app.state.AppStateManager> senderRepositoryProvider,
            final Provider<GetSendersInteractor> senderInteractorProvider
    )
    {
        this.senderRepositoryProvider = senderRepositoryProvider;
        this.senderInteractorProvider = senderInteractorProvider;
    }

    @Override
    public SenderAllListComponentPresenter get() {
        // The argument order must match the presenter constructor, with the state manager first
        // and the interactor second.
        return newInstance(senderRepositoryProvider.get(), senderInteractorProvider.get());
    }

    public static SenderAllListComponentPresenterFactory create(
            final Provider<app.state.AppStateManager> senderRepositoryProvider,
            final Provider<GetSendersInteractor> senderInteractorProvider) {
        return new SenderAllListComponentPresenterFactory(senderRepositoryProvider, senderInteractorProvider);
    }

    public static SenderAllListComponentPresenter newInstance(final app.state.AppStateManager senderRepository,
            final GetSendersInteractor senderInteractor) {
        return new SenderAllListComponentPresenter(senderRepository, senderInteractor);
    }
}
