/*
 * Dagger factory that builds a new RatingPromptInteractor on each get(). It passes in an Executor,
 * a PrefManager, an AppStateManager and an AppConfig drawn from their providers. The constructor
 * and create() only store the providers, and newInstance() performs the construction. Field names
 * differ from their types, so match them by type and position.
 */
package dk.torberel.app.domain.interactors;

import config.AppConfig;
import dk.nodes.arch.domain.executor.Executor;
import app.state.AppStateManager;
import app.state.PrefManager;

public final class SearchInteractorFactory implements dagger.internal.Factory<RatingPromptInteractor> {

    private final javax.inject.Provider<Executor> executor;
    /**
     * The settings field holds the PrefManager provider, the constructor's second argument.
     */
    private final javax.inject.Provider<PrefManager> settings;
    private final javax.inject.Provider<AppStateManager> repository;
    private final javax.inject.Provider<AppConfig> tracker;

    public SearchInteractorFactory(javax.inject.Provider<Executor> executor,
              javax.inject.Provider<PrefManager> settings, javax.inject.Provider<AppStateManager> repository,
              javax.inject.Provider<AppConfig> tracker) {
        this.executor = executor;
        this.settings = settings;
        this.repository = repository;
        this.tracker = tracker;
    }

    @Override
    public RatingPromptInteractor get() {
        // Resolves the four providers in the order executor, PrefManager, AppStateManager,
        // AppConfig, which must match the RatingPromptInteractor constructor.
        return newInstance(executor.get(), settings.get(), repository.get(), tracker.get());
    }

    public static SearchInteractorFactory create(javax.inject.Provider<Executor> executor,
            javax.inject.Provider<PrefManager> settings, javax.inject.Provider<AppStateManager> repository,
            javax.inject.Provider<AppConfig> tracker) {
        return new SearchInteractorFactory(executor, settings, repository, tracker);
    }

    /** Proxies {@link RatingPromptInteractor#RatingPromptInteractor(Executor, PrefManager, AppStateManager, AppConfig)} */
    public static RatingPromptInteractor newInstance(Executor executor, PrefManager settings,
            AppStateManager repository, AppConfig tracker) {
        return new RatingPromptInteractor(executor, settings, repository, tracker);
    }
}
