/*
 * Creates BrowseCategoryPresenter objects for Dagger by pairing an app.state.AppStateManager
 * provider with a GetSendersInteractor provider. Nothing is resolved when the factory is made.
 * Each get call draws one value from each provider and passes them, state manager first, to the
 * presenter constructor.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

import dk.torberel.app.domain.interactors.senders.GetSendersInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowseCategoryPresenterFactory implements Factory<BrowseCategoryPresenter>
{
    /**
     * Source of the app.state.AppStateManager that each presenter receives as its first argument.
     */
    private final Provider<app.state.AppStateManager> senderRepositoryProvider;

    private final Provider<GetSendersInteractor> senderInteractorProvider;


    public BrowseCategoryPresenterFactory(
            final Provider<app.state.AppStateManager> senderRepositoryProvider,
            final Provider<GetSendersInteractor> senderInteractorProvider
    )
    {
        this.senderRepositoryProvider = senderRepositoryProvider;
        this.senderInteractorProvider = senderInteractorProvider;
    }

    @Override
    public BrowseCategoryPresenter get() {
        // Every call produces a new presenter, and the factory keeps no reference to it.
        return newInstance(senderRepositoryProvider.get(), senderInteractorProvider.get());
    }

    public static BrowseCategoryPresenterFactory create(
            final Provider<app.state.AppStateManager> senderRepositoryProvider,
            final Provider<GetSendersInteractor> senderInteractorProvider) {
        return new BrowseCategoryPresenterFactory(senderRepositoryProvider, senderInteractorProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies, in the same order
     * get uses.
     */
    public static BrowseCategoryPresenter newInstance(final app.state.AppStateManager senderRepository,
            final GetSendersInteractor senderInteractor) {
        return new BrowseCategoryPresenter(senderRepository, senderInteractor);
    }
}
