/*
 * Builds LoadProfileInteractor objects from an Executor provider and a SyncRepository provider.
 * get reads both providers on every call and passes them to newInstance, executor first, which
 * calls the constructor. create only stores the providers. newInstance lets callers that already
 * hold both values skip the providers.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SyncRepository;
import dk.nodes.arch.domain.executor.Executor;

public final class LoadProfileInteractor_Factory implements dagger.internal.Factory<LoadProfileInteractor>
{
    private final javax.inject.Provider<Executor> executorProvider;

    private final javax.inject.Provider<SyncRepository> repositoryProvider;

    public LoadProfileInteractor_Factory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SyncRepository> repositoryProvider)
    {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static LoadProfileInteractor_Factory create(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SyncRepository> repositoryProvider)
    {
        return new LoadProfileInteractor_Factory(executorProvider, repositoryProvider);
    }

    public static LoadProfileInteractor newInstance(Executor executor, SyncRepository repository) {
        return new LoadProfileInteractor(executor, repository);
    }

    @Override public LoadProfileInteractor get()
    {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
