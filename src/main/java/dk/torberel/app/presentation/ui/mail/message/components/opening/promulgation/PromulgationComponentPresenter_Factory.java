/*
 * Dagger Factory for PromulgationComponentPresenter, holding one provider for AppStateManager and
 * one for Executor. A call to get() reads both providers once and forwards the values to
 * newInstance, which runs the presenter constructor. Because no result is stored, callers get a
 * fresh presenter each time. The static create builds the factory around the two providers.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class PromulgationComponentPresenter_Factory implements Factory<PromulgationComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Only the providers are kept; no AppStateManager or Executor value is resolved during
     * construction.
     */
    public PromulgationComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static PromulgationComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        return new PromulgationComponentPresenter_Factory(repositoryProvider, executorProvider);
    }

    public static PromulgationComponentPresenter newInstance(AppStateManager repository, Executor executor)
    {
        return new PromulgationComponentPresenter(repository, executor);
    }

    @Override
    public PromulgationComponentPresenter get()
    {
        // Values go to the constructor in repository, executor order.
        return newInstance(repositoryProvider.get(), executorProvider.get());
    }
}
