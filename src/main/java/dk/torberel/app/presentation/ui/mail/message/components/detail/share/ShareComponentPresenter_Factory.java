/*
 * Dagger Factory for ShareComponentPresenter that keeps a Provider of AppStateManager. Each get()
 * asks the provider for a value and passes it through newInstance to the presenter constructor.
 * The static create and newInstance let generated component code build the factory, or a
 * presenter, without going through get().
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.share;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class ShareComponentPresenter_Factory implements Factory<ShareComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    public ShareComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider)
    {
        this.repositoryProvider = repositoryProvider;
    }

    public static ShareComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider)
    {
        return new ShareComponentPresenter_Factory(repositoryProvider);
    }

    public static ShareComponentPresenter newInstance(AppStateManager repository)
    {
        return new ShareComponentPresenter(repository);
    }

    @Override
    public ShareComponentPresenter get()
    {
        // No presenter is cached here, so every call yields a new instance.
        return newInstance(repositoryProvider.get());
    }
}
