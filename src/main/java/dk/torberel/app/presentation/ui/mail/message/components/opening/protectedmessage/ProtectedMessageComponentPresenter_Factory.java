/*
 * Dagger Factory that creates ProtectedMessageComponentPresenter instances from a Provider of
 * AppStateManager and a Provider of Executor. get() resolves each provider at call time and hands
 * both results to newInstance, which invokes the presenter constructor. Repeated get() calls
 * therefore give separate presenters. create is the static entry that wraps the providers into a
 * new factory.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class ProtectedMessageComponentPresenter_Factory implements Factory<ProtectedMessageComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<Executor> executorProvider;

    /**
     * The providers are kept unresolved, so each get() can draw new values from them.
     */
    public ProtectedMessageComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static ProtectedMessageComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        return new ProtectedMessageComponentPresenter_Factory(repositoryProvider, executorProvider);
    }

    public static ProtectedMessageComponentPresenter newInstance(AppStateManager repository, Executor executor)
    {
        return new ProtectedMessageComponentPresenter(repository, executor);
    }

    @Override
    public ProtectedMessageComponentPresenter get()
    {
        // Repository is passed first and executor second, matching the constructor's parameter
        // order.
        return newInstance(repositoryProvider.get(), executorProvider.get());
    }
}
