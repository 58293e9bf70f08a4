package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SyncRepository;
import dk.nodes.arch.domain.executor.Executor;

/**
 * Each get() yields a new VerifyEmailInteractorImpl and keeps no reference to it.
 */
public final class ProfileSearchInteractor_Factory implements l6.b_2<VerifyEmailInteractorImpl>
{
    private final w8.a_2<Executor> executorProvider;

    private final w8.a_2<SyncRepository> repositoryProvider;

    public ProfileSearchInteractor_Factory(w8.a_2<Executor> executorProvider, w8.a_2<SyncRepository> repositoryProvider)
    {

        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileSearchInteractor_Factory create(w8.a_2<Executor> executorProvider, w8.a_2<SyncRepository> repositoryProvider)
    {
        return new ProfileSearchInteractor_Factory(executorProvider, repositoryProvider);
    }

    public static VerifyEmailInteractorImpl newInstance(Executor executor, SyncRepository repository)
    {
        return new VerifyEmailInteractorImpl(executor, repository);
    }

    /**
     * The executor and repository are fetched anew on every call.
     */
    @Override public VerifyEmailInteractorImpl get()
    {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
