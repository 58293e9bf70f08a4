/*
 * Supplies SurveyPrefRepository objects from an AppConfig provider and a PrefManager provider.
 * get() resolves both and builds the repository through newInstance.
 */
package dk.torberel.app.domain.repositories;

import app.state.PrefManager;
import config.AppConfig;

public final class CacheRepositoryFactory implements dagger.internal.Factory<SurveyPrefRepository>
{
    /**
     * Yields the AppConfig given to the repository as its first argument.
     */
    private final javax.inject.Provider<AppConfig> databaseProvider;

    private final javax.inject.Provider<PrefManager> preferencesProvider;

    public CacheRepositoryFactory(javax.inject.Provider<AppConfig> databaseProvider, javax.inject.Provider<PrefManager> preferencesProvider)
    {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CacheRepositoryFactory create(javax.inject.Provider<AppConfig> databaseProvider, javax.inject.Provider<PrefManager> preferencesProvider)
    {
        return new CacheRepositoryFactory(databaseProvider, preferencesProvider);
    }

    public static SurveyPrefRepository newInstance(AppConfig database, PrefManager preferences)
    {
        return new SurveyPrefRepository(database, preferences);
    }

    @Override
    public SurveyPrefRepository get()
    {
        // Resolves AppConfig, then PrefManager, and constructs a new repository every time it is
        // called.
        return newInstance(databaseProvider.get(), preferencesProvider.get());
    }
}
