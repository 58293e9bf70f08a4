package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SyncRepository;
import dk.nodes.arch.domain.executor.Executor;

/**
 * Each get() yields a new UpdateUserInteractorImpl from the held executor and repository.
 */
public final class ProfileCleanupInteractor_Factory implements l6.b_2<UpdateUserInteractorImpl>
{
    private final w8.a_2<Executor> executorProvider;

    private final w8.a_2<SyncRepository> repositoryProvider;

    public ProfileCleanupInteractor_Factory(w8.a_2<Executor> executorProvider, w8.a_2<SyncRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileCleanupInteractor_Factory create(w8.a_2<Executor> executorProvider, w8.a_2<SyncRepository> repositoryProvider)
    {
        return new ProfileCleanupInteractor_Factory(executorProvider, repositoryProvider);
    }

    /**
     * The executor comes before the repository, as the constructor expects.
     */
    public static UpdateUserInteractorImpl newInstance(Executor executor, SyncRepository repository)
    {
        return new UpdateUserInteractorImpl(executor, repository);
    }

    @Override public UpdateUserInteractorImpl get()
    {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
