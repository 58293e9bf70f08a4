/*
 * Dagger Factory that builds a PrivateSenderWarningComponentPresenter from two providers, one for
 * AppStateManager and one for Executor. Each get() pulls one value from each provider and passes
 * both to newInstance, which calls the presenter constructor. Nothing is cached, so every get()
 * returns a new presenter. The static create wraps the two providers for generated component code.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dagger.internal.Factory;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;
import app.state.AppStateManager;

public final class PrivateSenderWarningComponentPresenter_Factory implements Factory<PrivateSenderWarningComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    private final Provider<Executor> executorProvider;

    /**
     * Both providers are stored as given; get() reads them on every call, not here.
     */
    public PrivateSenderWarningComponentPresenter_Factory(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.executorProvider = executorProvider;
    }

    public static PrivateSenderWarningComponentPresenter_Factory create(Provider<AppStateManager> repositoryProvider, Provider<Executor> executorProvider)
    {
        return  new PrivateSenderWarningComponentPresenter_Factory(repositoryProvider, executorProvider);
    }

    public static PrivateSenderWarningComponentPresenter newInstance(AppStateManager repository, Executor executor)
    {
        return new PrivateSenderWarningComponentPresenter(repository, executor);
    }

    @Override
    public PrivateSenderWarningComponentPresenter get()
    {
        // Argument order must match the presenter constructor: repository first, then executor.
        return newInstance(repositoryProvider.get(), executorProvider.get());
    }
}
