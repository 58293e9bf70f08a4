/*
 * Supplies UserSurveyPresenter instances to Dagger through its Factory interface. Three providers,
 * for AppConfig, ResourceLinkInteractor and LogoutInteractor, are stored at construction. get()
 * resolves them in that order and passes them to newInstance, which builds a new presenter each
 * time.
 */
package dk.torberel.app.presentation.ui.profile.components.survey;

import dk.torberel.app.profile.interactors.LogoutInteractor;
import dk.torberel.app.profile.interactors.ResourceLinkInteractor;
import dagger.internal.Factory;
import config.AppConfig;
import javax.inject.Provider;

public final
class UserSurveyPresenterFactory implements Factory<UserSurveyPresenter> {
    /**
     * Provider fields stay unresolved until get(), so the factory can be created before its
     * dependencies are available.
     */
    private final Provider<AppConfig> settingsProvider;

    private final Provider<ResourceLinkInteractor> interactorProvider;

    private final Provider<LogoutInteractor> surveyInteractorProvider;

    public UserSurveyPresenterFactory(Provider<AppConfig> settingsProvider,
            Provider<ResourceLinkInteractor> interactorProvider,
            Provider<LogoutInteractor> surveyInteractorProvider) {
        this.settingsProvider = settingsProvider;
        this.interactorProvider = interactorProvider;
        this.surveyInteractorProvider = surveyInteractorProvider;
    }

    public static UserSurveyPresenterFactory create(Provider<AppConfig> settingsProvider,
            Provider<ResourceLinkInteractor> interactorProvider,
            Provider<LogoutInteractor> surveyInteractorProvider) {
        return new UserSurveyPresenterFactory(settingsProvider, interactorProvider, surveyInteractorProvider);
    }

    /**
     * The third argument is a LogoutInteractor; keep the order AppConfig, ResourceLinkInteractor,
     * LogoutInteractor matched to the presenter constructor.
     */
    public static UserSurveyPresenter newInstance(AppConfig appSettingsRepository,
            ResourceLinkInteractor resourceLinkInteractor, LogoutInteractor saveSurveyInteractor) {
        return new UserSurveyPresenter(appSettingsRepository, resourceLinkInteractor, saveSurveyInteractor);
    }

    @Override
    public UserSurveyPresenter get() {
        // Arguments resolve left to right, so a throwing provider prevents the later ones from
        // being queried.
        return newInstance(settingsProvider.get(), interactorProvider.get(), surveyInteractorProvider.get());
    }
}
