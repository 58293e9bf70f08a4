/*
 * Builds CategoriesComponentPresenter objects for Dagger. It keeps a Provider of
 * SenderCategoryInteractor, and on each get it asks that provider for an interactor and passes it
 * to a new presenter.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import dk.torberel.app.senders.interactors.SenderCategoryInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoriesComponentPresenterFactory implements Factory<CategoriesComponentPresenter>
{
    private final Provider<SenderCategoryInteractor> categoryInteractorProvider;

    public CategoriesComponentPresenterFactory(
            final Provider<SenderCategoryInteractor> categoryInteractorProvider
    )
    {
        this.categoryInteractorProvider = categoryInteractorProvider;
    }

    @Override
    public CategoriesComponentPresenter get() {
        // The provider is asked again on every call, so whether presenters share one interactor
        // depends on how that provider is scoped.
        return newInstance(categoryInteractorProvider.get());
    }

    public static CategoriesComponentPresenterFactory create(final Provider<SenderCategoryInteractor> categoryInteractorProvider) {
        return new CategoriesComponentPresenterFactory(categoryInteractorProvider);
    }

    /**
     * Builds a presenter straight from an interactor the caller already holds, with no provider
     * involved.
     */
    public static CategoriesComponentPresenter newInstance(final SenderCategoryInteractor categoryInteractor) {
        return new CategoriesComponentPresenter(categoryInteractor);
    }
}
