package dk.torberel.app.domain.repositories;

import app.state.PrefManager;
import config.AppConfig;

/**
 * Builds a SurveyPrefRepository from the AppConfig in databaseProvider and a PrefManager.
 */
public final class CacheRepositoryFactory implements l6.b_2<SurveyPrefRepository>
{
    private final w8.a_2<AppConfig> databaseProvider;

    private final w8.a_2<PrefManager> preferencesProvider;

    public CacheRepositoryFactory(w8.a_2<AppConfig> databaseProvider, w8.a_2<PrefManager> preferencesProvider)
    {
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static CacheRepositoryFactory create(w8.a_2<AppConfig> databaseProvider, w8.a_2<PrefManager> preferencesProvider)
    {
        return new CacheRepositoryFactory(databaseProvider, preferencesProvider);
    }

    /**
     * AppConfig comes first and PrefManager second, matching the constructor it forwards to.
     */
    public static SurveyPrefRepository newInstance(AppConfig database, PrefManager preferences)
    {
        return new SurveyPrefRepository(database, preferences);
    }

    /**
     * Reads both providers on every call and returns a new repository each time.
     */
    @Override
    public SurveyPrefRepository get()
    {
        return newInstance(databaseProvider.get(), preferencesProvider.get());
    }
}
