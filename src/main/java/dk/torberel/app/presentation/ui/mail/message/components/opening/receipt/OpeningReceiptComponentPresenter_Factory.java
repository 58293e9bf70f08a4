/*
 * Dagger Factory that makes OpeningReceiptComponentPresenter from a Provider of AppStateManager
 * and a Provider of Executor. Every get() resolves both providers and passes the results into
 * newInstance, where the presenter constructor runs. Since nothing is memoised, each get() hands
 * back a distinct presenter. create is a static shortcut that wraps the two providers.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class OpeningReceiptComponentPresenter_Factory implements Factory<OpeningReceiptComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Only the providers are stored here; resolving them waits until get() is called.
     */
    public OpeningReceiptComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static OpeningReceiptComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        return new OpeningReceiptComponentPresenter_Factory(repositoryProvider, executorProvider);
    }

    public static OpeningReceiptComponentPresenter newInstance(AppStateManager repository, Executor executor)
    {
        return new OpeningReceiptComponentPresenter(repository, executor);
    }

    @Override
    public OpeningReceiptComponentPresenter get()
    {
        // The presenter constructor takes the repository before the executor, so the order here
        // must stay the same.
        return newInstance(repositoryProvider.get(), executorProvider.get());
    }
}
