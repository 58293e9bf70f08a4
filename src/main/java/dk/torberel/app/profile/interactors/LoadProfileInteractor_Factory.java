package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SyncRepository;
import dk.nodes.arch.domain.executor.Executor;

/**
 * Creates a fresh LoadProfileInteractor on every get(), with no caching between calls.
 */
public final class LoadProfileInteractor_Factory implements l6.b_2<LoadProfileInteractor>
{
    private final w8.a_2<Executor> executorProvider;

    private final w8.a_2<SyncRepository> repositoryProvider;

    public LoadProfileInteractor_Factory(w8.a_2<Executor> executorProvider, w8.a_2<SyncRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static LoadProfileInteractor_Factory create(w8.a_2<Executor> executorProvider, w8.a_2<SyncRepository> repositoryProvider)
    {
        return new LoadProfileInteractor_Factory(executorProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold an executor and repository build the interactor without the
     * held objects.
     */
    public static LoadProfileInteractor newInstance(Executor executor, SyncRepository repository) {
        return new LoadProfileInteractor(executor, repository);
    }

    @Override public LoadProfileInteractor get()
    {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
