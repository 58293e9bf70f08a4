/*
 * Dagger Factory producing QuarantineComponentPresenter from an AppStateManager provider and an
 * Executor provider. On each get(), both providers are queried and the results go to newInstance,
 * which calls the presenter constructor. The factory keeps no presenter, so every get() returns a
 * newly built one. The static create builds the factory from the two providers.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class QuarantineComponentPresenter_Factory implements Factory<QuarantineComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Construction only stores the providers; resolving them is deferred to get().
     */
    public QuarantineComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static QuarantineComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        return new QuarantineComponentPresenter_Factory(repositoryProvider, executorProvider);
    }

    public static QuarantineComponentPresenter newInstance(AppStateManager repository, Executor executor)
    {
        return new QuarantineComponentPresenter(repository, executor);
    }

    @Override
    public QuarantineComponentPresenter get()
    {
        // Order matters here: the AppStateManager value comes before the Executor, as the
        // constructor expects.
        return newInstance(repositoryProvider.get(), executorProvider.get());
    }
}
