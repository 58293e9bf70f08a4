/*
 * Supplies RegisterNgdpConsentInteractorImpl objects from an Executor provider and an ApiService
 * provider. get() resolves both on each call and passes them to newInstance, which calls the
 * constructor with the executor first and the API second.
 */
package dk.torberel.app.domain.interactors.user.ngdp;

import app.api.ApiService;

public final class NgdpInteractorFactory implements dagger.internal.Factory<RegisterNgdpConsentInteractorImpl>
{
    private final javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executorProvider;

    private final javax.inject.Provider<ApiService> apiProvider;

    public NgdpInteractorFactory(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executorProvider, javax.inject.Provider<ApiService> apiProvider)
    {
        this.executorProvider = executorProvider;
        this.apiProvider = apiProvider;
    }

    public static NgdpInteractorFactory create(javax.inject.Provider<dk.nodes.arch.domain.executor.Executor> executorProvider, javax.inject.Provider<ApiService> apiProvider)
    {
        return new NgdpInteractorFactory(executorProvider, apiProvider);
    }

    /**
     * Lets callers that already hold an Executor and an ApiService build the interactor without
     * going through providers.
     */
    public static RegisterNgdpConsentInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor, ApiService api)
    {
        return new RegisterNgdpConsentInteractorImpl(executor, api);
    }

    @Override
    public RegisterNgdpConsentInteractorImpl get()
    {
        return newInstance(executorProvider.get(), apiProvider.get());
    }
}
