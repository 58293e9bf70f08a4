/*
 * Builds VerifyPhoneInteractorImpl objects from an Executor provider and a SyncRepository
 * provider. get reads both providers on every call and passes them to newInstance, executor first,
 * which calls the constructor. create only stores the providers, so nothing is requested before
 * get. newInstance also serves callers that already hold both values.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.repositories.SyncRepository;
import dk.nodes.arch.domain.executor.Executor;

public final class SaveProfileInteractor_Factory implements dagger.internal.Factory<VerifyPhoneInteractorImpl>
{
    private final javax.inject.Provider<Executor> executorProvider;

    private final javax.inject.Provider<SyncRepository> repositoryProvider;

    public SaveProfileInteractor_Factory(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SyncRepository> repositoryProvider)
    {

        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SaveProfileInteractor_Factory create(javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<SyncRepository> repositoryProvider)
    {
        return new SaveProfileInteractor_Factory(executorProvider, repositoryProvider);
    }

    public static VerifyPhoneInteractorImpl newInstance(Executor executor, SyncRepository repository)
    {
        return new VerifyPhoneInteractorImpl(executor, repository);
    }

    @Override public VerifyPhoneInteractorImpl get()
    {
        return newInstance(executorProvider.get(), repositoryProvider.get());
    }
}
