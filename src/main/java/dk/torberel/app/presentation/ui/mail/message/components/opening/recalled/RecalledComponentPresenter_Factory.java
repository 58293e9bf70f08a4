/*
 * Dagger Factory for RecalledComponentPresenter, built around providers for AppStateManager and
 * Executor. get() obtains one value from each provider and passes them to newInstance, which
 * constructs the presenter. No instance is retained, so each request yields a new presenter. The
 * static create builds the factory from the two providers.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class RecalledComponentPresenter_Factory implements Factory<RecalledComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<Executor> executorProvider;

    /**
     * The providers are stored as given; their values are only requested when get() runs.
     */
    public RecalledComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static RecalledComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        return new RecalledComponentPresenter_Factory(repositoryProvider, executorProvider);
    }

    public static RecalledComponentPresenter newInstance(AppStateManager repository, Executor executor)
    {
        return new RecalledComponentPresenter(repository, executor);
    }

    @Override
    public RecalledComponentPresenter get()
    {
        // The repository value precedes the executor value, matching the presenter constructor.
        return newInstance(repositoryProvider.get(), executorProvider.get());
    }
}
