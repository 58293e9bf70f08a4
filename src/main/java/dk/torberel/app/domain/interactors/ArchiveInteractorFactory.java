/*
 * Dagger factory that builds a new ArchiveInteractor on each get() call. It pulls an Executor and
 * an ArchiveRepository from their providers at that moment. create() wraps the two providers in a
 * factory, and newInstance() is the direct constructor path that get() delegates to.
 */
package dk.torberel.app.domain.interactors;

import dk.nodes.arch.domain.executor.Executor;
import app.state.ArchiveRepository;

public final class ArchiveInteractorFactory implements dagger.internal.Factory<ArchiveInteractor> {
    private final javax.inject.Provider<Executor> executor;
    private final javax.inject.Provider<ArchiveRepository> repository;

    public ArchiveInteractorFactory(javax.inject.Provider<Executor> executor,
              javax.inject.Provider<ArchiveRepository> repository) {
        this.executor = executor;
        this.repository = repository;
    }

    @Override
    public ArchiveInteractor get() {
        // Providers are resolved per call, never at construction.
        return newInstance(executor.get(), repository.get());
    }

    public static ArchiveInteractorFactory create(javax.inject.Provider<Executor> executor,
            javax.inject.Provider<ArchiveRepository> repository) {
        return new ArchiveInteractorFactory(executor, repository);
    }

    /** Proxies {@link ArchiveInteractor#ArchiveInteractor(Executor, ArchiveRepository)} */
    public static ArchiveInteractor newInstance(Executor executor, ArchiveRepository repository) {
        return new ArchiveInteractor(executor, repository);
    }
}
