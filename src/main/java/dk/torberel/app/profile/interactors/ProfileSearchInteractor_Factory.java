/*
 * Builds VerifyEmailInteractorImpl objects from an Executor provider and a SyncRepository
 * provider. get reads both providers on every call and passes them to newInstance, executor first,
 * which calls the constructor. create only stores the providers, so nothing is requested before
 * get. newInstance also serves callers that already hold both values.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SyncRepository;
import dk.nodes.arch.domain.executor.Executor;

public final class ProfileSearchInteractor_Factory implements dagger.internal.Factory<VerifyEmailInteractorImpl>
{
    private final javax.inject.Provider<Executor> executorProvider;

    private final javax.inject.Provider<SyncRepository> repositoryProvider;

    public ProfileSearchInteractor_Factory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SyncRepository> repositoryProvider)
    {

        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileSearchInteractor_Factory create(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SyncRepository> repositoryProvider)
    {
        return new ProfileSearchInteractor_Factory(executorProvider, repositoryProvider);
    }

    public static VerifyEmailInteractorImpl newInstance(Executor executor, SyncRepository repository)
    {
        return new VerifyEmailInteractorImpl(executor, repository);
    }

    @Override public VerifyEmailInteractorImpl get()
    {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
