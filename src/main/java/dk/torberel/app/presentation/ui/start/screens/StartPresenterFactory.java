/*
 * Builds StartPresenter instances from eleven providers, one per argument newInstance takes. The
 * constructor and create only store the providers; nothing is resolved until get(). get() asks
 * each provider once, in field order, and passes the eleven results positionally to newInstance.
 * newInstance just forwards its arguments to the StartPresenter constructor, so other code can
 * build a presenter from ready objects without any providers. The argument order is the same in
 * the constructor, create, newInstance and get, which keeps each provider paired with its
 * parameter.
 */
package dk.torberel.app.presentation.ui.start.screens;

import app.notification.NotificationManager2;
import app.state.AppStateManager;
import app.state.PrefManager;
import app.state.UserSettingsManager;
import dk.torberel.app.domain.interactors.DeleteMessageInteractor;
import dk.torberel.app.keychain.interactors.authentication.CheckRSAKeyPresenceContract;
import dk.torberel.app.keychain.interactors.authentication.WebLoginInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.ActivateDeviceInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.GenerateMobileAccessKeyInteractor;
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessListInteractor;
import dagger.internal.Factory;
import config.AppConfig;
import javax.inject.Provider;

public final class StartPresenterFactory implements Factory<StartPresenter>
{
    /**
     * Provider for the DeleteMessageInteractor passed first; each field below maps one to one, in
     * declared order, onto a newInstance parameter.
     */
    private final Provider<DeleteMessageInteractor> deleteMessageInteractorProvider;
    private final Provider<WebLoginInteractor> webLoginInteractorProvider;
    private final Provider<PrefManager> prefManagerProvider;
    /**
     * AppConfig arrives through its own provider here, while StartActivity receives an AppConfig
     * separately through StartActivityInjector.injectHelper.
     */
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AppStateManager> appStateManagerProvider;
    /**
     * UserSettingsManager and PrefManager, like AppStateManager, come from app.state and are
     * fetched through providers like the interactors, not held directly.
     */
    private final Provider<UserSettingsManager> userSettingsManagerProvider;
    /**
     * Supplies a CheckRSAKeyPresenceContract, the seventh argument, between the user settings and
     * device activation dependencies.
     */
    private final Provider<CheckRSAKeyPresenceContract> checkRsaKeyPresenceProvider;
    /**
     * The three mobile access providers, for ActivateDeviceInteractor,
     * GenerateMobileAccessKeyInteractor and MobileAccessListInteractor, fill the eighth through
     * tenth arguments in that order.
     */
    private final Provider<ActivateDeviceInteractor> activateDeviceInteractorProvider;
    private final Provider<GenerateMobileAccessKeyInteractor> generateMobileAccessKeyProvider;
    private final Provider<MobileAccessListInteractor> mobileAccessListInteractorProvider;
    /**
     * The last provider, supplying NotificationManager2 as the eleventh argument.
     */
    private final Provider<NotificationManager2> notificationManagerProvider;

    public StartPresenterFactory(Provider<DeleteMessageInteractor> deleteMessageInteractorProvider,
                                 Provider<WebLoginInteractor> webLoginInteractorProvider,
                                 Provider<PrefManager> prefManagerProvider,
                                 Provider<AppConfig> appConfigProvider,
                                 Provider<AppStateManager> appStateManagerProvider,
                                 Provider<UserSettingsManager> userSettingsManagerProvider,
                                 Provider<CheckRSAKeyPresenceContract> checkRsaKeyPresenceProvider,
                                 Provider<ActivateDeviceInteractor> activateDeviceInteractorProvider,
                                 Provider<GenerateMobileAccessKeyInteractor> generateMobileAccessKeyProvider,
                                 Provider<MobileAccessListInteractor> mobileAccessListInteractorProvider,
                                 Provider<NotificationManager2> notificationManagerProvider) {
        // Only stores references: no provider is called here, so building the factory has no side
        // effects. A null provider is not noticed until get() dereferences it and throws a
        // NullPointerException.
        this.deleteMessageInteractorProvider = deleteMessageInteractorProvider;
        this.webLoginInteractorProvider = webLoginInteractorProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.appStateManagerProvider = appStateManagerProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.checkRsaKeyPresenceProvider = checkRsaKeyPresenceProvider;
        this.activateDeviceInteractorProvider = activateDeviceInteractorProvider;
        this.generateMobileAccessKeyProvider = generateMobileAccessKeyProvider;
        this.mobileAccessListInteractorProvider = mobileAccessListInteractorProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static StartPresenterFactory create(Provider<DeleteMessageInteractor> deleteMessageInteractorProvider,
                                               Provider<WebLoginInteractor> webLoginInteractorProvider,
                                               Provider<PrefManager> prefManagerProvider,
                                               Provider<AppConfig> appConfigProvider,
                                               Provider<AppStateManager> appStateManagerProvider,
                                               Provider<UserSettingsManager> userSettingsManagerProvider,
                                               Provider<CheckRSAKeyPresenceContract> checkRsaKeyPresenceProvider,
                                               Provider<ActivateDeviceInteractor> activateDeviceInteractorProvider,
                                               Provider<GenerateMobileAccessKeyInteractor> generateMobileAccessKeyProvider,
                                               Provider<MobileAccessListInteractor> mobileAccessListInteractorProvider,
                                               Provider<NotificationManager2> notificationManagerProvider) {
        // Does exactly what the constructor does and returns that new factory. No instance is
        // cached, so two calls give two separate factories.
        return new StartPresenterFactory(
                deleteMessageInteractorProvider,
                webLoginInteractorProvider,
                prefManagerProvider,
                appConfigProvider,
                appStateManagerProvider,
                userSettingsManagerProvider,
                checkRsaKeyPresenceProvider,
                activateDeviceInteractorProvider,
                generateMobileAccessKeyProvider,
                mobileAccessListInteractorProvider,
                notificationManagerProvider
        );
    }

    public static StartPresenter newInstance(DeleteMessageInteractor deleteMessageInteractor,
                                             WebLoginInteractor webLogin,
                                             PrefManager prefManager,
                                             AppConfig appConfig,
                                             AppStateManager appStateManager,
                                             UserSettingsManager userSettingsManager,
                                             CheckRSAKeyPresenceContract checkRsaKeyPresence,
                                             ActivateDeviceInteractor activateDevice,
                                             GenerateMobileAccessKeyInteractor generateMobileAccessKey,
                                             MobileAccessListInteractor mobileAccessList,
                                             NotificationManager2 notificationManager) {
        // Forwards its eleven parameters unchanged and in order. It calls no provider, so a caller
        // with ready objects, for example in a test, can build a presenter without this factory's
        // state.
        return new StartPresenter(
                deleteMessageInteractor,
                webLogin,
                prefManager,
                appConfig,
                appStateManager,
                userSettingsManager,
                checkRsaKeyPresence,
                activateDevice,
                generateMobileAccessKey,
                mobileAccessList,
                notificationManager
        );
    }

    @Override
    public StartPresenter get() {
        // Java evaluates these arguments left to right, so the providers are queried from
        // deleteMessageInteractorProvider down to notificationManagerProvider. One call costs
        // eleven provider lookups and yields one new StartPresenter. If any provider throws, the
        // ones before it have already been asked and no presenter is built.
        return newInstance(this.deleteMessageInteractorProvider.get(),
                           this.webLoginInteractorProvider.get(),
                           this.prefManagerProvider.get(),
                           this.appConfigProvider.get(),
                           this.appStateManagerProvider.get(),
                           this.userSettingsManagerProvider.get(),
                           this.checkRsaKeyPresenceProvider.get(),
                           this.activateDeviceInteractorProvider.get(),
                           this.generateMobileAccessKeyProvider.get(),
                           this.mobileAccessListInteractorProvider.get(),
                           this.notificationManagerProvider.get());
    }
}
