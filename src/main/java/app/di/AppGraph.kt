package app.di

import android.content.Context
import app.api.ApiService
import app.di2.AppModule
import app.initializers.LocksmithInitializer
import app.initializers.NStackInitializer
import app.initializers.TimberInitializer
import app.network.interceptors.AuthInterceptor
import app.network.interceptors.BaseUrlInterceptor
import app.network.interceptors.LocaleInterceptor
import com.google.gson.Gson
import dk.nodes.arch.domain.executor.Executor
import dk.torberel.app.App
import dk.torberel.app.AppHandlerBinder
import dk.torberel.app.domain.repositories.AppStatePrefRepository
import dk.torberel.app.domain.repositories.SettingsPrefRepository
import dk.torberel.app.initializers.ClearFileCacheInitializer
import dk.torberel.app.storage.managers.CacheStoreFactory
import dk.torberel.app.storage.managers.ContextStorageFactory
import dk.torberel.app.storage.managers.EntryStoreFactory
import dk.torberel.app.storage.managers.IndexStoreFactory
import dk.torberel.app.storage.managers.RepositoryStorageFactory
import dk.torberel.app.system.managers.ContextManagerFactory
import dk.torberel.app.system.managers.FileDownloadManager
import dk.torberel.app.system.managers.LocaleManagerFactory
import dk.torberel.app.system.managers.PreferenceStoreFactory
import dk.torberel.app.system.managers.StateManagerFactory
import dk.torberel.app.system.managers.SystemManagerFactory
import event.EventComponent
import event.EventModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's component, written by hand: one instance of each manager, the network and the
 * interactors, made through the first commit's factories and modules.
 */
class AppGraph(private val context: Context) : AppComponent, ViewInjector {
    class Factory : AppComponent.AppComponentFactory {
        override fun create(context: Context): AppComponent = AppGraph(context.applicationContext)
    }

    private val appModule = AppModule()
    val appConfig by lazy { appModule.provideAppConfig() }
    val gson by lazy { Gson() }
    val executor by lazy { Executor() }
    val prefManager by lazy { PreferenceStoreFactory.newInstance(appModule.provideSharedPreferences(context, appConfig)) }
    val uuidProvider by lazy { StateManagerFactory.newInstance() }
    val settingsRepository by lazy { SettingsPrefRepository(prefManager, uuidProvider) }
    val appStateManager by lazy { RepositoryStorageFactory.newInstance(AppStatePrefRepository(prefManager, gson)) }
    val userManager by lazy { EntryStoreFactory.newInstance(context, gson) }
    val userSettingsManager by lazy { IndexStoreFactory.newInstance(context, gson) }
    val cacheManager by lazy { CacheStoreFactory.newInstance(context, gson) }
    val cacheManager2 by lazy { ContextStorageFactory.newInstance(context) }
    val keyManager by lazy { SystemManagerFactory.newInstance(context, settingsRepository) }
    val securePreferences by lazy { ContextManagerFactory.newInstance(context) }
    val locale by lazy { appModule.provideLocale(appConfig) }
    val formatter by lazy { LocaleManagerFactory.newInstance(context, appConfig, locale) }
    val applicationManager by lazy { appModule.provideManager(context) }
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(appStateManager, applicationManager))
            .addInterceptor(BaseUrlInterceptor(appConfig))
            .addInterceptor(LocaleInterceptor(locale))
            .build()
    }
    val api: ApiService by lazy {
        Retrofit.Builder().baseUrl(appConfig.baseUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService::class.java)
    }

    // One repository each, so every screen shares the same caches.
    val messageRepository by lazy { dk.torberel.app.domain.repositories.MessageApiRepositoryFactory.newInstance(context, api, gson, cacheManager, okHttpClient, appStateManager, appConfig) }
    val folderRepository by lazy { dk.torberel.app.domain.repositories.FolderRepositoryFactory.newInstance(context, api, gson, cacheManager) }
    val downloadManager by lazy { FileDownloadManager(context, okHttpClient, appConfig) }

    override fun getComponent(): ViewInjector = this

    val notificationManager: app.notification.NotificationManager2 by lazy { app.notification.BundleNotificationHandler() }
    override fun injectStartActivity(activity: dk.torberel.app.presentation.ui.start.screens.StartActivity) {
        val folders = dk.torberel.app.domain.repositories.ProfileRepositoryFactory.newInstance(context, api, gson, cacheManager)
        val webLogin = dk.torberel.app.keychain.interactors.authentication.UnlockInteractorFactory.newInstance(executor,
            dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), appStateManager, userManager, userSettingsManager, cacheManager, folders, api)
        // No DeleteMessageInteractor implementation exists; StartPresenter does not call it.
        dk.torberel.app.presentation.ui.start.screens.StartActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.start.screens.StartPresenterFactory.newInstance(null, webLogin, prefManager, appConfig, appStateManager, userSettingsManager,
                dk.torberel.app.keychain.interactors.authentication.ReauthenticationInteractorFactory.newInstance(executor, keyManager),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessValidateInteractorFactory.newInstance(executor, settingsRepository, api),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessSaveInteractorFactory.newInstance(executor, keyManager),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessUpdateInteractorFactory.newInstance(executor, keyManager),
                notificationManager))
        dk.torberel.app.presentation.ui.start.screens.StartActivityInjector.injectHelper(activity, appConfig)
        dk.torberel.app.presentation.ui.start.screens.StartActivityInjector.injectRouter(activity, userManager)
    }
    override fun injectMessageActivity(activity: dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity) {
        dk.torberel.app.presentation.ui.mail.message.screens.MessageActivityInjector.injectNavigator(activity, formatter)
        dk.torberel.app.presentation.ui.mail.message.screens.MessageActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenterFactory.newInstance(appStateManager, appConfig,
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository)))
    }
    override fun injectMessageEmbeddedActivity(messageEmbeddedActivity: dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity) {
        dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivityInjector.injectNavigator(messageEmbeddedActivity, formatter)
        dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivityInjector.injectPresenter(messageEmbeddedActivity,
            dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenterFactory.newInstance(appConfig, appStateManager,
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository)))
    }
    override fun injectMailListActivity(activity: dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity) {
        dk.torberel.app.presentation.ui.mail.screens.list.MailListActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.mail.screens.list.MailListPresenterFactory.newInstance())
    }
    override fun injectMailListComponent(component: dk.torberel.app.presentation.ui.mail.components.maillist.MailListFragment) {
        dk.torberel.app.presentation.ui.mail.components.maillist.MailListMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.mail.components.maillist.MailListComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsHandlerFactory.newInstance(executor, messageRepository, folderRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository),
                dk.torberel.app.mail.domain.interactors.message.MessageLoaderFactory.newInstance(executor, messageRepository)))
        dk.torberel.app.presentation.ui.mail.components.maillist.MailListMembersInjector.injectTracker(component, appConfig)
        dk.torberel.app.presentation.ui.mail.components.maillist.MailListMembersInjector.injectFormatter(component, formatter)
    }
    // The runtime permissions the code checks.
    val permissionManager: app.state.PermissionManager by lazy {
        dk.torberel.app.system.managers.permission.PermissionManagerImpl(context, listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
    override fun injectPermissionRequestActivity(activity: dk.torberel.app.system.managers.permission.PermissionRequestActivity) {
        activity.permissionManager = permissionManager
    }

    val operationIssuesApi: app.api.OperationIssuesApi by lazy {
        Retrofit.Builder().baseUrl(appConfig.baseUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(app.api.OperationIssuesApi::class.java)
    }
    override fun injectLoginPinComponent(component: dk.torberel.app.presentation.ui.login.components.LoginComponentFragment) {
        dk.torberel.app.presentation.ui.login.components.UserListFragmentInjector.injectRouter(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.UserListFragmentInjector.injectTracker(component, formatter)
        // No SyncRepository implementation exists; the user list does not sync profiles.
        dk.torberel.app.presentation.ui.login.components.UserListFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.UserCarouselComponentPresenterFactory.newInstance(appStateManager, appConfig, userSettingsManager,
                dk.torberel.app.keychain.interactors.user.UserRefreshInteractorFactory.newInstance(executor, userManager), null,
                dk.torberel.app.keychain.interactors.KeychainInteractorFactory.newInstance(executor, operationIssuesApi, appConfig), notificationManager))
    }
    override fun injectLoginFormComponent(component: dk.torberel.app.presentation.ui.login.components.LoginFragment) {
        dk.torberel.app.presentation.ui.login.components.LoginFragmentInjector.injectRouter(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.LoginFragmentInjector.injectTracker(component, formatter)
        dk.torberel.app.presentation.ui.login.components.LoginFragmentInjector.injectSettings(component, prefManager)
        dk.torberel.app.presentation.ui.login.components.LoginFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.LoginComponentPresenterFactory.newInstance(appStateManager, userSettingsManager,
                crypto.DecryptUserLoginInfoInteractor(executor, userSettingsManager, secure.storage.DefaultStringCipher(context, true)),
                dk.torberel.app.keychain.interactors.authentication.LoginInteractorFactory.newInstance(executor, api, appStateManager, userManager, userSettingsManager,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), cacheManager, folderRepository, messageRepository),
                dk.torberel.app.keychain.interactors.authentication.ReauthenticationInteractorFactory.newInstance(executor, keyManager),
                dk.torberel.app.domain.interactors.DeviceInteractorFactory.newInstance(executor,
                    dk.torberel.app.system.managers.SessionManagerFactory.newInstance(appConfig, prefManager, userManager, appStateManager, userSettingsManager)),
                appConfig,
                dk.torberel.app.domain.interactors.PushInteractorFactory.newInstance(executor, api, prefManager),
                dk.torberel.app.senders.interactors.register.RegisterCollectionInteractorFactory.newInstance(executor, api),
                dk.torberel.app.keychain.interactors.campaign.CampaignInteractorFactory.newInstance(executor, api),
                notificationManager))
    }
    override fun injectLoginOptionComponent(fragment: dk.torberel.app.presentation.ui.login.components.NewUserFragment) {
        dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentInjector.injectPresenter(fragment, appConfig)
    }
    // inject: login
    // The sign-up's steps share one presenter, which keeps the name and e-mail for the password step.
    val signupPresenter: dk.torberel.app.presentation.ui.login.components.SignupComponentPresenter by lazy {
        dk.torberel.app.presentation.ui.login.components.SignupComponentPresenterFactory.newInstance(viewController, appStateManager,
            dk.torberel.app.keychain.interactors.user.UserLogoutInteractorFactory.newInstance(executor, api, appConfig),
            dk.torberel.app.keychain.interactors.authentication.LoginInteractorFactory.newInstance(executor, api, appStateManager, userManager, userSettingsManager,
                dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), cacheManager, folderRepository, messageRepository),
            dk.torberel.app.keychain.interactors.signup.SignUpInteractorFactory.newInstance(executor,
                dk.torberel.app.domain.repositories.SyncStateRepositoryFactory.newInstance(api)),
            dk.torberel.app.keychain.interactors.user.UserRegisterInteractorFactory.newInstance(executor, userManager, userSettingsManager,
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessReadInteractorFactory.newInstance(executor, keyManager), api, settingsRepository),
            dk.torberel.app.domain.interactors.PushInteractorFactory.newInstance(executor, api, prefManager),
            dk.torberel.app.keychain.interactors.authentication.SessionInteractorFactory.newInstance(executor, api, appStateManager, userManager, userSettingsManager))
    }
    override fun injectSignupAccountComponent(signupFragment: dk.torberel.app.presentation.ui.start.components.signup.SignupFragment) {
        dk.torberel.app.presentation.ui.start.components.signup.SignupComponentInjector.injectView(signupFragment, signupPresenter)
        dk.torberel.app.presentation.ui.start.components.signup.SignupComponentInjector.injectPresenter(signupFragment, appConfig)
    }
    override fun injectSignupStepComponent(component: dk.torberel.app.presentation.ui.start.components.signup.NameMailComponentFragment) {
        dk.torberel.app.presentation.ui.start.components.signup.SignupFormInjector.injectView(component, signupPresenter)
    }
    override fun injectSignupFormComponent(fragment: dk.torberel.app.presentation.ui.start.components.signup.PasswordComponentFragment) {
        dk.torberel.app.presentation.ui.start.components.signup.SignupPasswordInjector.injectView(fragment, signupPresenter)
    }
    override fun injectLoginSummaryComponent(fragment: dk.torberel.app.presentation.ui.login.components.UserCarouselComponent) {
        dk.torberel.app.presentation.ui.login.components.UserCarouselComponentInjector.injectSettings(fragment, appConfig)
        dk.torberel.app.presentation.ui.login.components.UserCarouselComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.ForgotPasswordComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.keychain.interactors.authentication.LogoutInteractorFactory.newInstance(executor,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), appStateManager, userSettingsManager,
                    dk.torberel.app.domain.interactors.user.SessionInteractorFactory.newInstance(executor, userSettingsManager)),
                dk.torberel.app.keychain.interactors.authentication.PasswordInteractorFactory.newInstance(executor, api, appConfig)))
    }
    // inject: signup
    // Mobile access and fingerprint: each screen gets its own interactors, as their outputs are the presenters.
    private fun mobileStringCipher() = secure.storage.DefaultStringCipher(context, false)
    private fun mobileEncryptLoginInfo() = crypto.EncryptUserLoginInfoInteractor(executor, userSettingsManager, mobileStringCipher())
    private fun mobileEnableBiometric() = dk.torberel.app.domain.interactors.ContactInteractorFactory.newInstance(executor, appStateManager, userSettingsManager)
    private fun mobileUserIdentity() = dk.torberel.app.domain.interactors.user.ProfileInteractorFactory.newInstance(appConfig, appStateManager,
        crypto.DecryptUserLoginInfoInteractor(executor, userSettingsManager, mobileStringCipher()))
    private fun mobileCreatePassword() = dk.torberel.app.keychain.interactors.mobileacces.MobileAccessLoadInteractorFactory.newInstance(executor, api)
    private fun mobileAccessStatus() = dk.torberel.app.keychain.interactors.mobileacces.MobileAccessDeleteInteractorFactory.newInstance(executor, api)
    override fun injectMobileAccessPinComponent(fragment: dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment) {
        dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordViewInjector.injectView(fragment,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPresenterFactory.newInstance(mobileCreatePassword(), mobileAccessStatus(),
                dk.torberel.app.keychain.interactors.authentication.LogoutInteractorFactory.newInstance(executor,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), appStateManager, userSettingsManager,
                    dk.torberel.app.domain.interactors.user.SessionInteractorFactory.newInstance(executor, userSettingsManager)),
                userSettingsManager, appStateManager))
    }
    override fun injectMobileAccessSetup(mobileAccess: dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFingerprintFragment) {
        dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessViewInjector.injectView(mobileAccess,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordPresenterFactory.newInstance(
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessSendInteractorFactory.newInstance(executor, api), mobileUserIdentity(),
                dk.torberel.app.domain.interactors.user.AccountInteractorFactory.newInstance(appStateManager), mobileEncryptLoginInfo(), appConfig,
                mobileEnableBiometric(), appStateManager))
    }
    override fun injectMobileAccessDialogComponent(fragment: dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment) {
        dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessViewInjector.injectView(fragment,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessPresenterFactory.newInstance(appConfig, mobileCreatePassword(),
                dk.torberel.app.domain.interactors.user.AccountInteractorFactory.newInstance(appStateManager), mobileUserIdentity(),
                mobileEncryptLoginInfo(), mobileEnableBiometric()))
    }
    override fun injectResetMobileAccessPasswordFragment(fragment: dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment) {
        dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragmentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordPresenterFactory.newInstance(
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessRemoveInteractorFactory.newInstance(executor, api)))
    }
    override fun injectLoginProgressComponent(fragment: dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment) {
        dk.torberel.app.presentation.ui.login.components.ForgotPasswordFragmentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.EnableTouchIdPresenterFactory.newInstance(mobileEncryptLoginInfo(), mobileEnableBiometric()))
    }
    override fun injectEnableBiometricActivity(activity: dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity) {
        dk.torberel.app.presentation.ui.login.screens.EnableBiometricMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenterFactory.newInstance(mobileAccessStatus()))
    }
    // inject: mobile
    override fun injectLoginStepComponent(component: dk.torberel.app.presentation.ui.login.components.ActivationCodeFragment) {
        dk.torberel.app.presentation.ui.login.components.ActivationCodeFragmentInjector.injectRouter(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.ActivationCodeFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentPresenterFactory.newInstance(appConfig, appStateManager,
                dk.torberel.app.keychain.interactors.authentication.LoginInteractorFactory.newInstance(executor, api, appStateManager, userManager, userSettingsManager,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), cacheManager, folderRepository, messageRepository)))
    }
    override fun injectLoginActionComponent(fragment: dk.torberel.app.presentation.ui.login.components.DeviceActivationFragment) {
        dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentInjector.injectRouter(fragment, appConfig)
        dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessSaveInteractorFactory.newInstance(executor, keyManager),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessValidateInteractorFactory.newInstance(executor, settingsRepository, api),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessUpdateInteractorFactory.newInstance(executor, keyManager)))
    }
    override fun injectActivateNotificationsActivity(activity: dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity) {
        dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenterFactory.newInstance(appStateManager, userSettingsManager,
                dk.torberel.app.domain.interactors.ReminderInteractorFactory.newInstance(executor, api, prefManager,
                    dk.torberel.app.domain.interactors.PushInteractorFactory.newInstance(executor, api, prefManager))))
    }
    override fun injectPopupLoginActivity(activity: dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity) {
        dk.torberel.app.presentation.ui.login.screens.PopupLoginMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.login.screens.PopupLoginPresenterFactory.newInstance())
    }
    // inject: activation
    // The app-wide edit state of the active list view.
    val viewController: dk.torberel.app.presentation.base.ToggleableView by lazy {
        object : dk.torberel.app.presentation.base.ToggleableView {
            private var editing = false
            override fun setEditable(state: Boolean) { editing = state }
            override fun setSelectable(state: Boolean) {}
            override fun isEditing(): Boolean = editing
            override fun setDeleteEnabled(b: Boolean) {}
            override fun clearSelection() {}
        }
    }
    // The interactors of a sign-in provider's web login, fresh for each presenter.
    private fun transformTokenInteractor() = dk.torberel.app.keychain.interactors.authentication.TransformTokenInteractorImpl(executor,
        dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager))
    private fun verifyProfileInteractor() = dk.torberel.app.keychain.interactors.authentication.VerifyProfileInteractorImpl(executor, api, appStateManager, userManager)
    private fun verificationInteractor() = dk.torberel.app.keychain.interactors.authentication.VerificationInteractorImpl(executor, appStateManager)
    override fun injectNemIdComponent(component: dk.torberel.app.presentation.ui.login.components.providers.nemid.NemIdFragment) {
        dk.torberel.app.presentation.ui.login.components.providers.nemid.NemIdMembersInjector.injectTracker(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.providers.nemid.NemIdMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.providers.NemIdComponentPresenter(viewController, appStateManager,
                transformTokenInteractor(), verifyProfileInteractor(), verificationInteractor(), userSettingsManager, appConfig))
    }
    override fun injectBankIdNoComponent(component: dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNoFragment) {
        dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNOMembersInjector.injectTracker(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.providers.bankidno.BankIdNOMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.providers.BankIdNOComponentPresenter(viewController, appStateManager,
                transformTokenInteractor(), verifyProfileInteractor(), verificationInteractor(), userSettingsManager, appConfig))
    }
    override fun injectBankIdSeComponent(component: dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSeFragment) {
        dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSEMembersInjector.injectTracker(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.providers.bankidse.BankIdSEMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.providers.BankIdSEComponentPresenter(viewController, appStateManager,
                transformTokenInteractor(), verifyProfileInteractor(), verificationInteractor(), userSettingsManager, appConfig))
    }
    override fun injectIdPortenComponent(component: dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenFragment) {
        dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenMembersInjector.injectTracker(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.providers.IdPortenComponentPresenter(viewController, appStateManager,
                transformTokenInteractor(), verifyProfileInteractor(), verificationInteractor(), userSettingsManager, appConfig))
    }
    override fun injectVerificationComponent(verificationComponent: dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent) {
        dk.torberel.app.presentation.ui.login.components.verification.VerificationMembersInjector.injectView(verificationComponent,
            dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentPresenterFactory.newInstance(appStateManager, appConfig))
        dk.torberel.app.presentation.ui.login.components.verification.VerificationMembersInjector.injectTracker(verificationComponent, appConfig)
    }
    // inject: providers
    override fun injectMainActivity(activity: dk.torberel.app.presentation.ui.main.MainActivity) {
        dk.torberel.app.presentation.ui.main.MainActivityMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.main.MainPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.SearchInteractorFactory.newInstance(executor, prefManager, appStateManager, appConfig),
                dk.torberel.app.domain.interactors.RatingInteractorFactory.newInstance(executor, prefManager), appStateManager))
    }
    override fun injectNavBarComponentFragment(fragment: dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment) {
        fragment.presenter = dk.torberel.app.presentation.ui.navigation.components.NavBarComponentPresenter()
    }
    override fun injectFeedbackActivity(activity: dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity) {
        dk.torberel.app.presentation.ui.main.feedback.FeedbackActivityMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.main.feedback.FeedbackPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.ProfileInteractorFactory.newInstance(executor, appStateManager)))
    }
    // inject: main
    // The profile's pages read the user through SyncProfileInteractor (GET user/profile).
    private fun profileGetUser() = dk.torberel.app.profile.interactors.SyncProfileInteractor_Factory.newInstance(executor, api, appStateManager, userManager, userSettingsManager)
    override fun injectProfileActivity(activity: dk.torberel.app.presentation.ui.profile.screens.ProfileActivity) {
        activity.presenter = dk.torberel.app.presentation.ui.profile.screens.ProfilePresenter()
    }
    override fun injectMyInfoActivity(activity: dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity) {
        activity.presenter = dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoPresenter()
    }
    override fun injectProfileMainComponent(component: dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment) {
        dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentPresenterFactory.newInstance(appStateManager, profileGetUser(),
                dk.torberel.app.domain.interactors.user.ngdp.NgdpInteractorFactory.newInstance(executor, api), appConfig))
    }
    override fun injectProfileMyInfoComponent(component: dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoFragment) {
        dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoInjector.injectRepository(component, appConfig)
        dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.profile.interactors.ProfileStatusInteractor_Factory.newInstance(executor, userManager),
                dk.torberel.app.profile.interactors.ProfileCleanupInteractor_Factory.newInstance(executor,
                    dk.torberel.app.domain.repositories.ResourceRepositoryFactory.newInstance(api, gson)),
                profileGetUser(), appConfig))
    }
    override fun injectNotificationSettingsFragment(fragment: dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment) {
        dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsInjector.injectActions(fragment,
            dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsPresenterFactory.newInstance(
                dk.torberel.app.domain.interactors.SignatureInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.ReminderInteractorFactory.newInstance(executor, api, prefManager,
                    dk.torberel.app.domain.interactors.PushInteractorFactory.newInstance(executor, api, prefManager))))
    }
    override fun injectSecuritySettingsComponent(component: dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsFragment) {
        dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsInjector.injectSettingsRepository(component, appConfig)
        dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.profile.interactors.ProfileAuthInteractor_Factory.newInstance(executor, appStateManager, userSettingsManager),
                dk.torberel.app.domain.interactors.ContactInteractorFactory.newInstance(executor, appStateManager, userSettingsManager),
                dk.torberel.app.domain.interactors.user.GetUserIdInteractor(appStateManager), profileGetUser(), userSettingsManager))
    }
    override fun injectPrivacySettingsFragment(component: dk.torberel.app.presentation.ui.profile.components.PrivacySettingsFragment) {
        dk.torberel.app.presentation.ui.profile.components.HelpPresenterInjector.setPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.PrivacyPresenterFactory.newInstance(appConfig.baseUrl))
    }
    override fun injectExternalOpenerComponent(fragment: app.ui.profile.ProfileAboutFragment) {
        app.ui.profile.ViewInjector.injectView(fragment, app.ui.profile.SettingsAboutPresenterFactory.newInstance(appStateManager, profileGetUser()))
    }
    override fun injectExternalComponent(fragment: profile.ProfileHelpFragment) {
        fragment.presenter = dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpPresenter(appStateManager, profileGetUser())
        fragment.appConfig = appConfig
    }
    override fun injectDrawerItemComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.FingerprintInUseFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUseInjector.setPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUsePresenterFactory.newInstance(
                dk.torberel.app.profile.interactors.SessionCleaner(userSettingsManager, appStateManager)))
    }
    // inject: profile
    override fun injectSignupCompletedComponent(fragment: dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment) {
        dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentPresenterFactory.newInstance(
                dk.torberel.app.senders.interactors.register.RegisterCollectionInteractorFactory.newInstance(executor, api)))
    }
    override fun injectPendingActivity(activity: dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity) {
        dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingPresenterFactory.newInstance(
                dk.torberel.app.senders.interactors.register.RegisterCollectionInteractorFactory.newInstance(executor, api),
                dk.torberel.app.senders.interactors.register.RegisterConsentInteractorFactory.newInstance(executor, api, appConfig),
                dk.torberel.app.senders.interactors.register.RegisterFullInteractorFactory.newInstance(executor, api, appConfig),
                dk.torberel.app.senders.interactors.register.RegisterSenderInteractorFactory.newInstance(executor, api)))
    }
    // Home: each screen gets its own channel-list interactor, which holds one listener.
    private fun channelListInteractor() = dk.torberel.app.domain.interactors.channel.ChannelPresenterFactory.newInstance(executor,
        dk.torberel.app.domain.repositories.FileRepositoryFactory.newInstance(context, api, gson, cacheManager), viewController)
    override fun injectHomeScreenComponent(component: dk.torberel.app.presentation.ui.home.screens.HomeScreenFragment) {
        dk.torberel.app.presentation.ui.home.screens.HomeScreenInjector.injectDependencies(component, formatter)
        dk.torberel.app.presentation.ui.home.screens.HomeScreenInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.home.screens.HomePresenterFactory.newInstance(appStateManager, channelListInteractor(),
                dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.folder.FolderSyncInteractorFactory.newInstance(applicationManager,
                    dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository)),
                notificationManager,
                dk.torberel.app.mail.domain.interactors.message.MessageComposeInteractorFactory.newInstance(executor, appStateManager, applicationManager,
                    downloadManager, cacheManager2, messageRepository, appConfig, prefManager),
                dk.torberel.app.domain.interactors.NotificationOverviewInteractorFactory.newInstance(executor, api)))
    }
    override fun injectChannelControlComponent(component: dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlFragment) {
        dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlInjector.injectDependencies(component, formatter)
        dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentPresenterFactory.newInstance(channelListInteractor(), appConfig))
    }
    override fun injectFolderPreviewComponent(component: dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewFragment) {
        dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentInjector.injectDependencies(component, formatter)
        dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository)))
    }
    override fun injectUserSurveyFragment(userSurveyFragment: dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment) {
        val surveys = dk.torberel.app.domain.repositories.CacheRepositoryFactory.newInstance(appConfig, prefManager)
        userSurveyFragment.presenter = dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenterFactory.newInstance(appConfig,
            dk.torberel.app.profile.interactors.LoadFoldersInteractor_Factory.newInstance(surveys, executor),
            dk.torberel.app.profile.interactors.UpdateProfileInteractor_Factory.newInstance(surveys, executor))
    }
    // inject: hometab
    override fun injectChannelOverviewComponent(component: dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment) {
        dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewMembersInjector.injectSetupCrossActivityPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.channel.ChannelRepositoryFactory.newInstance(executor,
                    dk.torberel.app.domain.repositories.FileRepositoryFactory.newInstance(context, api, gson, cacheManager)),
                app.state.ChannelFeedbackHolder(prefManager, appConfig, appStateManager)))
    }
    // inject: channelstab
    override fun injectSenderOverviewComponent(component: dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment) {
        dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewPresenterFactory.newInstance(
                dk.torberel.app.senders.interactors.CollectionInteractorFactory.newInstance(executor,
                    dk.torberel.app.domain.repositories.LinkRepositoryFactory.newInstance(context, api, gson, cacheManager)),
                dk.torberel.app.senders.interactors.register.RegisterCollectionInteractorFactory.newInstance(executor, api),
                dk.torberel.app.senders.interactors.register.RegisterConsentInteractorFactory.newInstance(executor, api, appConfig),
                dk.torberel.app.senders.interactors.register.RegisterFullInteractorFactory.newInstance(executor, api, appConfig),
                dk.torberel.app.senders.interactors.SenderCategoryInteractorFactory.newInstance(executor,
                    dk.torberel.app.domain.repositories.SenderCategoryRepositoryFactory.newInstance(context, api, gson, cacheManager)),
                appConfig))
    }
    // inject: senderstab
    // inject: pending
    override fun injectMailOverviewComponent(component: dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment) {
        dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewInjector.injectActions(component,
            dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsHandlerFactory.newInstance(executor, messageRepository, folderRepository),
                dk.torberel.app.mail.domain.interactors.message.MessageLoaderFactory.newInstance(executor, messageRepository)))
        dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewInjector.injectRouter(component, appConfig)
        dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewInjector.injectHelper(component, formatter)
    }
    // inject: mailtab

    // inject: mail

    // inject: message

    // inject: senders

    // inject: channels

    // inject: home

    // inject: profile

    // inject: uploads

    // Screens that only ViewInjector names: they have nothing to inject.
    override fun injectLoginDetailComponent(component: dk.torberel.app.presentation.ui.login.components.LoginDetailFragment) {}
    override fun injectAuxiliaryComponent(fragment: navigation.FolderNavigator) {}
    override fun injectPastaActivity(pastaActivity: dk.torberel.app.pasta.activity.PastaActivity) {}
    // inject: rest

    override fun attach(app: App) {
        AppHandlerBinder.setHandler(app, appModule.provideInitializers(NStackInitializer(), TimberInitializer(), LocksmithInitializer(),
            ClearFileCacheInitializer(cacheManager2, prefManager, appModule.provideLifecycle())))
    }

    override fun createEvent(event: EventModule): EventComponent = object : EventComponent {}
}
