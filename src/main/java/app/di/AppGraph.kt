/*
 * Builds and holds the app's object graph by hand. Lazily created singletons cover configuration,
 * preferences, storage, the HTTP client, the Retrofit APIs and the shared repositories. One inject
 * method per screen assembles that screen's presenter from those singletons and from interactors
 * built fresh on each call. Factory builds the graph on the application context, getComponent
 * returns the graph itself as the ViewInjector, plus creates a sub-component for the new-folder
 * screens, and attach registers the startup initializers with the App. A singleton is created only
 * when first read, so an inject call pulls in whatever part of the network and storage stack it
 * needs, in dependency order.
 */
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
    /**
     * Builds the graph on context.applicationContext. Every lazy singleton below that keeps the
     * context therefore holds the application's context, not that of an activity that may be
     * destroyed.
     */
    class Factory : AppComponent.AppComponentFactory {
        override fun create(context: Context): AppComponent = AppGraph(context.applicationContext)
    }

    /**
     * A single module instance supplies the config, shared preferences, locale, manager,
     * initializers and lifecycle, so they all come from the same place.
     */
    private val appModule = AppModule()
    /**
     * Kotlin's lazy defaults to synchronized mode. Each of these values is created once, on first
     * read, even when two threads read it together, and every later read returns that same
     * instance. Most other singletons read appConfig, so it is usually the first one built.
     */
    val appConfig by lazy { appModule.provideAppConfig() }
    val gson by lazy { Gson() }
    val executor by lazy { Executor() }
    /**
     * Reading prefManager forces appConfig first, because the shared preferences are chosen from
     * both the context and the config. The settings, app-state, search, rating, push and debug
     * code all read this one store.
     */
    val prefManager by lazy { PreferenceStoreFactory.newInstance(appModule.provideSharedPreferences(context, appConfig)) }
    val uuidProvider by lazy { StateManagerFactory.newInstance() }
    /**
     * Built over prefManager and the uuid provider. keyManager, the mobile-access validate
     * interactors, the user register interactor, the debug panel and the web content's dependency
     * interactor all receive this one instance.
     */
    val settingsRepository by lazy { SettingsPrefRepository(prefManager, uuidProvider) }
    /**
     * The preference repository inside this manager is built once here. injectWebContentComponent
     * creates another AppStatePrefRepository over the same prefManager and gson, which does not
     * pass through this manager.
     */
    val appStateManager by lazy { RepositoryStorageFactory.newInstance(AppStatePrefRepository(prefManager, gson)) }
    /**
     * userManager, userSettingsManager and cacheManager are three separate stores built from the
     * context and gson. The login, profile and debug code read users from the first and per-user
     * settings from the second. For example, the debug list pairs each user with
     * userSettingsManager.get(it.id).
     */
    val userManager by lazy { EntryStoreFactory.newInstance(context, gson) }
    val userSettingsManager by lazy { IndexStoreFactory.newInstance(context, gson) }
    val cacheManager by lazy { CacheStoreFactory.newInstance(context, gson) }
    /**
     * This store needs only the context. The message-details, attachment and download-search
     * interactors and the file-cache initializer in attach receive it, not cacheManager.
     */
    val cacheManager2 by lazy { ContextStorageFactory.newInstance(context) }
    /**
     * keyManager is built from settingsRepository, so reading it also creates prefManager and the
     * uuid provider. The reauthentication, fingerprint and mobile-access save and update
     * interactors take it.
     */
    val keyManager by lazy { SystemManagerFactory.newInstance(context, settingsRepository) }
    val securePreferences by lazy { ContextManagerFactory.newInstance(context) }
    val locale by lazy { appModule.provideLocale(appConfig) }
    /**
     * Built from the same locale value that LocaleInterceptor receives, so formatting and request
     * headers follow one locale. Many inject methods pass this instance to routers, navigators,
     * trackers and helpers.
     */
    val formatter by lazy { LocaleManagerFactory.newInstance(context, appConfig, locale) }
    val applicationManager by lazy { appModule.provideManager(context) }
    /**
     * OkHttp runs application interceptors in the order they are added: AuthInterceptor sees each
     * request first, then BaseUrlInterceptor, then LocaleInterceptor, and responses pass back in
     * reverse. Reading this client forces appStateManager, applicationManager, appConfig and
     * locale. api, operationIssuesApi, messageRepository, downloadManager and the two channel web
     * interactors all take this one client, so they share its interceptors and connection pool.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(appStateManager, applicationManager))
            .addInterceptor(BaseUrlInterceptor(appConfig))
            .addInterceptor(LocaleInterceptor(locale))
            .build()
    }
    /**
     * Retrofit requires the base URL to end in a slash and throws at build time otherwise, so
     * appConfig.baseUrl must keep that form. Bodies are converted with the shared gson instance,
     * so any adapters registered on it apply to every call.
     */
    val api: ApiService by lazy {
        Retrofit.Builder().baseUrl(appConfig.baseUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService::class.java)
    }

    // One repository each, so every screen shares the same caches.
    val messageRepository by lazy { dk.torberel.app.domain.repositories.MessageApiRepositoryFactory.newInstance(context, api, gson, cacheManager, okHttpClient, appStateManager, appConfig) }
    /**
     * messageRepository and folderRepository are passed together to the delete and handler
     * interactors and to every login interactor. Those therefore work on the same repository
     * instances that the folder and mail screens read.
     */
    val folderRepository by lazy { dk.torberel.app.domain.repositories.FolderRepositoryFactory.newInstance(context, api, gson, cacheManager) }
    /**
     * Downloads use the shared okHttpClient, so each download request goes through the same auth,
     * base-URL and locale interceptors as API calls.
     */
    val downloadManager by lazy { FileDownloadManager(context, okHttpClient, appConfig) }

    /**
     * The graph is its own ViewInjector, so callers holding the component get back this same
     * object and its shared singletons.
     */
    override fun getComponent(): ViewInjector = this

    /**
     * One handler instance is given to the start, user-list, login-form, home,
     * notification-handler and campaign presenters.
     */
    val notificationManager: app.notification.NotificationManager2 by lazy { app.notification.BundleNotificationHandler() }
    /**
     * The profile repository and both TokenAuthClient instances built here exist only for this
     * activity's presenter. The unlock interactor combines them with the shared stores and api.
     */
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
    /**
     * Each inject creates a new operations interactor and delete interactor for the activity, both
     * over the shared message repository (and, for delete, the folder repository).
     */
    override fun injectMessageActivity(activity: dk.torberel.app.presentation.ui.mail.message.screens.MessageActivity) {
        dk.torberel.app.presentation.ui.mail.message.screens.MessageActivityInjector.injectNavigator(activity, formatter)
        dk.torberel.app.presentation.ui.mail.message.screens.MessageActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.mail.message.screens.MessagePresenterFactory.newInstance(appStateManager, appConfig,
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository)))
    }
    override fun injectMessageEmbeddedActivity(messageEmbeddedActivity: dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity) {
        // appState is assigned directly on the activity before the navigator and presenter are
        // injected.
        messageEmbeddedActivity.appState = appStateManager
        dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivityInjector.injectNavigator(messageEmbeddedActivity, formatter)
        dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivityInjector.injectPresenter(messageEmbeddedActivity,
            dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedPresenterFactory.newInstance(appConfig, appStateManager,
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository)))
    }
    /**
     * This presenter is built with no dependencies, so a new one is created on each inject.
     */
    override fun injectMailListActivity(activity: dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity) {
        dk.torberel.app.presentation.ui.mail.screens.list.MailListActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.mail.screens.list.MailListPresenterFactory.newInstance())
    }
    /**
     * The mail list presenter gets five new interactors, all over the shared message repository,
     * and two of them over the folder repository too. The tracker and formatter are injected after
     * the presenter.
     */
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
        // Built once with the application context and a one-entry permission list. The same
        // manager goes to PermissionRequestActivity and into every attachment interactor made by
        // saveAttachmentInteractor.
        dk.torberel.app.system.managers.permission.PermissionManagerImpl(context, listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
    override fun injectPermissionRequestActivity(activity: dk.torberel.app.system.managers.permission.PermissionRequestActivity) {
        activity.permissionManager = permissionManager
    }

    /**
     * A second Retrofit instance with the same base URL, client and gson as api, created only when
     * the user list is first injected. Its requests pass through the same three interceptors.
     */
    val operationIssuesApi: app.api.OperationIssuesApi by lazy {
        Retrofit.Builder().baseUrl(appConfig.baseUrl).client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(app.api.OperationIssuesApi::class.java)
    }
    /**
     * The keychain interactor here receives operationIssuesApi instead of api. The refresh
     * interactor works over userManager.
     */
    override fun injectLoginPinComponent(component: dk.torberel.app.presentation.ui.login.components.LoginComponentFragment) {
        dk.torberel.app.presentation.ui.login.components.UserListFragmentInjector.injectRouter(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.UserListFragmentInjector.injectTracker(component, formatter)
        // No SyncRepository implementation exists; the user list does not sync profiles.
        dk.torberel.app.presentation.ui.login.components.UserListFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.UserCarouselComponentPresenterFactory.newInstance(appStateManager, appConfig, userSettingsManager,
                dk.torberel.app.keychain.interactors.user.UserRefreshInteractorFactory.newInstance(executor, userManager), null,
                dk.torberel.app.keychain.interactors.KeychainInteractorFactory.newInstance(executor, operationIssuesApi, appConfig), notificationManager))
    }
    /**
     * The login presenter gets a decrypt interactor whose cipher is built with true, and a new
     * login interactor over both repositories and cacheManager. It also gets a device interactor
     * wrapping a new session manager over the preference, user and app-state stores, plus new
     * push, register and campaign interactors.
     */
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
    /**
     * Only appConfig is injected; the presenter injector receives no interactor.
     */
    override fun injectLoginOptionComponent(fragment: dk.torberel.app.presentation.ui.login.components.NewUserFragment) {
        dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentInjector.injectPresenter(fragment, appConfig)
    }
    // inject: login
    // The sign-up's steps share one presenter, which keeps the name and e-mail for the password step.
    val signupPresenter: dk.torberel.app.presentation.ui.login.components.SignupComponentPresenter by lazy {
        // A single presenter for the whole life of the graph, because a lazy val is never rebuilt.
        // It reads viewController, which is declared further down. That works because this lambda
        // runs on first read, after the constructor has created every property's delegate; reading
        // it during construction would fail.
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
    /**
     * The account, name-and-mail and password fragments all receive this same signupPresenter
     * instance, so they must all be injected through this graph to share it.
     */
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
    /**
     * The logout interactor built here wraps a new TokenAuthClient and a session interactor over
     * userSettingsManager. The password interactor calls api with appConfig.
     */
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
    /**
     * These helpers return a new instance on every call, so two mobile-access screens never share
     * an interactor. mobileUserIdentity builds its own decrypt interactor over another fresh
     * cipher, built with false like the encrypt one.
     */
    private fun mobileEncryptLoginInfo() = crypto.EncryptUserLoginInfoInteractor(executor, userSettingsManager, mobileStringCipher())
    private fun mobileEnableBiometric() = dk.torberel.app.domain.interactors.ContactInteractorFactory.newInstance(executor, appStateManager, userSettingsManager)
    private fun mobileUserIdentity() = dk.torberel.app.domain.interactors.user.ProfileInteractorFactory.newInstance(appConfig, appStateManager,
        crypto.DecryptUserLoginInfoInteractor(executor, userSettingsManager, mobileStringCipher()))
    /**
     * Both mobile-access API interactors are built over api alone and take no stored state.
     */
    private fun mobileCreatePassword() = dk.torberel.app.keychain.interactors.mobileacces.MobileAccessLoadInteractorFactory.newInstance(executor, api)
    private fun mobileAccessStatus() = dk.torberel.app.keychain.interactors.mobileacces.MobileAccessDeleteInteractorFactory.newInstance(executor, api)
    /**
     * The presenter gets new load and delete interactors, a logout interactor with its own
     * TokenAuthClient and session interactor, and the two shared settings and state stores.
     */
    override fun injectMobileAccessPinComponent(fragment: dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment) {
        dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordViewInjector.injectView(fragment,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPresenterFactory.newInstance(mobileCreatePassword(), mobileAccessStatus(),
                dk.torberel.app.keychain.interactors.authentication.LogoutInteractorFactory.newInstance(executor,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), appStateManager, userSettingsManager,
                    dk.torberel.app.domain.interactors.user.SessionInteractorFactory.newInstance(executor, userSettingsManager)),
                userSettingsManager, appStateManager))
    }
    /**
     * The fingerprint set-up presenter combines a send interactor, the identity, account, encrypt
     * and biometric helpers, appConfig and appStateManager, each helper freshly created.
     */
    override fun injectMobileAccessSetup(mobileAccess: dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFingerprintFragment) {
        dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessViewInjector.injectView(mobileAccess,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordPresenterFactory.newInstance(
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessSendInteractorFactory.newInstance(executor, api), mobileUserIdentity(),
                dk.torberel.app.domain.interactors.user.AccountInteractorFactory.newInstance(appStateManager), mobileEncryptLoginInfo(), appConfig,
                mobileEnableBiometric(), appStateManager))
    }
    /**
     * Built from the same helpers as the set-up screen, but each helper call here returns separate
     * instances.
     */
    override fun injectMobileAccessDialogComponent(fragment: dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment) {
        dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessViewInjector.injectView(fragment,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessPresenterFactory.newInstance(appConfig, mobileCreatePassword(),
                dk.torberel.app.domain.interactors.user.AccountInteractorFactory.newInstance(appStateManager), mobileUserIdentity(),
                mobileEncryptLoginInfo(), mobileEnableBiometric()))
    }
    /**
     * The reset presenter's only dependency is a new remove interactor over api.
     */
    override fun injectResetMobileAccessPasswordFragment(fragment: dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment) {
        dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragmentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.mobileaccess.ResetMobileAccessPasswordPresenterFactory.newInstance(
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessRemoveInteractorFactory.newInstance(executor, api)))
    }
    /**
     * The presenter gets a new encrypt interactor and a new biometric interactor.
     */
    override fun injectLoginProgressComponent(fragment: dk.torberel.app.presentation.ui.login.components.EnableFingerprintFragment) {
        dk.torberel.app.presentation.ui.login.components.ForgotPasswordFragmentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.EnableTouchIdPresenterFactory.newInstance(mobileEncryptLoginInfo(), mobileEnableBiometric()))
    }
    /**
     * mobileAccessStatus() supplies a fresh delete interactor over api.
     */
    override fun injectEnableBiometricActivity(activity: dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity) {
        dk.torberel.app.presentation.ui.login.screens.EnableBiometricMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.login.screens.EnableBiometricPresenterFactory.newInstance(mobileAccessStatus()))
    }
    // inject: mobile
    override fun injectLoginStepComponent(component: dk.torberel.app.presentation.ui.login.components.ActivationCodeFragment) {
        // The activation-code presenter gets its own login interactor with a new TokenAuthClient,
        // over both shared repositories and cacheManager.
        dk.torberel.app.presentation.ui.login.components.ActivationCodeFragmentInjector.injectRouter(component, appConfig)
        dk.torberel.app.presentation.ui.login.components.ActivationCodeFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.login.components.ActivationCodeComponentPresenterFactory.newInstance(appConfig, appStateManager,
                dk.torberel.app.keychain.interactors.authentication.LoginInteractorFactory.newInstance(executor, api, appStateManager, userManager, userSettingsManager,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), cacheManager, folderRepository, messageRepository)))
    }
    /**
     * Save and update go through keyManager, and validate goes through settingsRepository and api;
     * all three are created for this fragment.
     */
    override fun injectLoginActionComponent(fragment: dk.torberel.app.presentation.ui.login.components.DeviceActivationFragment) {
        dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentInjector.injectRouter(fragment, appConfig)
        dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.login.components.DeviceActivationComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessSaveInteractorFactory.newInstance(executor, keyManager),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessValidateInteractorFactory.newInstance(executor, settingsRepository, api),
                dk.torberel.app.keychain.interactors.mobileacces.MobileAccessUpdateInteractorFactory.newInstance(executor, keyManager)))
    }
    /**
     * The reminder interactor wraps its own push interactor; both are built over api and
     * prefManager.
     */
    override fun injectActivateNotificationsActivity(activity: dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity) {
        dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.login.components.ActivateNotificationsPresenterFactory.newInstance(appStateManager, userSettingsManager,
                dk.torberel.app.domain.interactors.ReminderInteractorFactory.newInstance(executor, api, prefManager,
                    dk.torberel.app.domain.interactors.PushInteractorFactory.newInstance(executor, api, prefManager))))
    }
    /**
     * The pop-up login presenter is built with no dependencies.
     */
    override fun injectPopupLoginActivity(activity: dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity) {
        dk.torberel.app.presentation.ui.login.screens.PopupLoginMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.login.screens.PopupLoginPresenterFactory.newInstance())
    }
    // inject: activation
    // The app-wide edit state of the active list view.
    val viewController: dk.torberel.app.presentation.base.ToggleableView by lazy {
        // editing starts false and changes only through setEditable. The other four setters do
        // nothing, so isEditing is the only state other code can read back. The sign-up presenter,
        // each channel-list interactor, the four provider presenters and the private-sender and
        // protected-message navigators all receive this one object.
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
    /**
     * Like transformTokenInteractor, these are built anew on every call. Each provider presenter
     * has its own verify and verification interactors, while all of them share the app state, user
     * and cache stores.
     */
    private fun verifyProfileInteractor() = dk.torberel.app.keychain.interactors.authentication.VerifyProfileInteractorImpl(executor, api, appStateManager, userManager, cacheManager)
    private fun verificationInteractor() = dk.torberel.app.keychain.interactors.authentication.VerificationInteractorImpl(executor, appStateManager)
    /**
     * This method and the next three build their provider presenter directly, with the same seven
     * arguments in the same order. Only the presenter class and the injector differ.
     */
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
    /**
     * The verification presenter needs only appStateManager and appConfig; the tracker is injected
     * after it.
     */
    override fun injectVerificationComponent(verificationComponent: dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent) {
        dk.torberel.app.presentation.ui.login.components.verification.VerificationMembersInjector.injectView(verificationComponent,
            dk.torberel.app.presentation.ui.login.components.verification.VerificationComponentPresenterFactory.newInstance(appStateManager, appConfig))
        dk.torberel.app.presentation.ui.login.components.verification.VerificationMembersInjector.injectTracker(verificationComponent, appConfig)
    }
    // inject: providers
    override fun injectMainActivity(activity: dk.torberel.app.presentation.ui.main.MainActivity) {
        // The main presenter gets new search and rating interactors over prefManager, and the
        // shared appStateManager.
        dk.torberel.app.presentation.ui.main.MainActivityMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.main.MainPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.SearchInteractorFactory.newInstance(executor, prefManager, appStateManager, appConfig),
                dk.torberel.app.domain.interactors.RatingInteractorFactory.newInstance(executor, prefManager), appStateManager))
    }
    /**
     * The presenter is assigned straight to the fragment's field, with no dependencies.
     */
    override fun injectNavBarComponentFragment(fragment: dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment) {
        fragment.presenter = dk.torberel.app.presentation.ui.navigation.components.NavBarComponentPresenter()
    }
    /**
     * The feedback presenter's profile interactor reads appStateManager.
     */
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
    /**
     * profileGetUser() is called once per injection. The profile main, my-info, security, about
     * and help screens therefore each get their own sync interactor over the same stores.
     */
    override fun injectProfileMainComponent(component: dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment) {
        dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.main.ProfileInfoComponentPresenterFactory.newInstance(appStateManager, profileGetUser(),
                dk.torberel.app.domain.interactors.user.ngdp.NgdpInteractorFactory.newInstance(executor, api), appConfig))
    }
    /**
     * The cleanup interactor is built over a new resource repository, separate from the ones
     * profileSync() creates for the profile sheets.
     */
    override fun injectProfileMyInfoComponent(component: dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoFragment) {
        dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoInjector.injectRepository(component, appConfig)
        dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.profile.interactors.ProfileStatusInteractor_Factory.newInstance(executor, userManager),
                dk.torberel.app.profile.interactors.ProfileCleanupInteractor_Factory.newInstance(executor,
                    dk.torberel.app.domain.repositories.ResourceRepositoryFactory.newInstance(api, gson)),
                profileGetUser(), appConfig))
    }
    /**
     * The presenter gets a new signature interactor and a reminder interactor wrapping its own
     * push interactor.
     */
    override fun injectNotificationSettingsFragment(fragment: dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment) {
        dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsInjector.injectActions(fragment,
            dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsPresenterFactory.newInstance(
                dk.torberel.app.domain.interactors.SignatureInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.ReminderInteractorFactory.newInstance(executor, api, prefManager,
                    dk.torberel.app.domain.interactors.PushInteractorFactory.newInstance(executor, api, prefManager))))
    }
    /**
     * The security presenter combines auth, contact and user-id interactors with profileGetUser()
     * and userSettingsManager.
     */
    override fun injectSecuritySettingsComponent(component: dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsFragment) {
        dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsInjector.injectSettingsRepository(component, appConfig)
        dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.profile.interactors.ProfileAuthInteractor_Factory.newInstance(executor, appStateManager, userSettingsManager),
                dk.torberel.app.domain.interactors.ContactInteractorFactory.newInstance(executor, appStateManager, userSettingsManager),
                dk.torberel.app.domain.interactors.user.GetUserIdInteractor(appStateManager), profileGetUser(), userSettingsManager))
    }
    /**
     * The privacy presenter receives appConfig.baseUrl as a value read at inject time, not the
     * config itself.
     */
    override fun injectPrivacySettingsFragment(component: dk.torberel.app.presentation.ui.profile.components.PrivacySettingsFragment) {
        dk.torberel.app.presentation.ui.profile.components.HelpPresenterInjector.setPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.PrivacyPresenterFactory.newInstance(appConfig.baseUrl))
    }
    /**
     * The about presenter gets appStateManager and its own sync interactor.
     */
    override fun injectExternalOpenerComponent(fragment: app.ui.profile.ProfileAboutFragment) {
        app.ui.profile.ViewInjector.injectView(fragment, app.ui.profile.SettingsAboutPresenterFactory.newInstance(appStateManager, profileGetUser()))
    }
    /**
     * Both presenter and appConfig are assigned as fields, and the presenter is constructed
     * directly rather than through a factory.
     */
    override fun injectExternalComponent(fragment: profile.ProfileHelpFragment) {
        fragment.presenter = dk.torberel.app.presentation.ui.profile.components.main.settings.help.SettingsHelpPresenter(appStateManager, profileGetUser())
        fragment.appConfig = appConfig
    }
    /**
     * The session cleaner is built over userSettingsManager and appStateManager for this fragment
     * alone.
     */
    override fun injectDrawerItemComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.FingerprintInUseFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUseInjector.setPresenter(component,
            dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintInUsePresenterFactory.newInstance(
                dk.torberel.app.profile.interactors.SessionCleaner(userSettingsManager, appStateManager)))
    }
    // inject: profile
    override fun injectSignupCompletedComponent(fragment: dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment) {
        // The completed presenter's only dependency is a new register interactor over api.
        dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentPresenterFactory.newInstance(
                dk.torberel.app.senders.interactors.register.RegisterCollectionInteractorFactory.newInstance(executor, api)))
    }
    /**
     * The pending presenter gets four new register interactors over api, two of which also take
     * appConfig.
     */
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
    // Home's presenter, for the Home tab and HomeActivity alike
    private fun homePresenter() = dk.torberel.app.presentation.ui.home.screens.HomePresenterFactory.newInstance(appStateManager, channelListInteractor(),
        dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository),
        dk.torberel.app.mail.domain.interactors.folder.FolderSyncInteractorFactory.newInstance(applicationManager,
            dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository)),
        notificationManager, messageDetailsInteractor(),
        dk.torberel.app.domain.interactors.NotificationOverviewInteractorFactory.newInstance(executor, api))
    /**
     * homePresenter() builds a new presenter on every call, each with its own channel-list
     * interactor, file repository and message-details interactor. This fragment and HomeActivity
     * never share one.
     */
    override fun injectHomeScreenComponent(component: dk.torberel.app.presentation.ui.home.screens.HomeScreenFragment) {
        dk.torberel.app.presentation.ui.home.screens.HomeScreenInjector.injectDependencies(component, formatter)
        dk.torberel.app.presentation.ui.home.screens.HomeScreenInjector.injectPresenter(component,
            homePresenter())
    }
    /**
     * This calls channelListInteractor() again, so the control fragment's channel-list interactor
     * is not the one inside any home presenter.
     */
    override fun injectChannelControlComponent(component: dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlFragment) {
        dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlInjector.injectDependencies(component, formatter)
        dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponentPresenterFactory.newInstance(channelListInteractor(), appConfig))
    }
    /**
     * The preview presenter gets a new move interactor over messageRepository.
     */
    override fun injectFolderPreviewComponent(component: dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewFragment) {
        dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentInjector.injectDependencies(component, formatter)
        dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponentPresenterFactory.newInstance(appStateManager,
                dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository)))
    }
    /**
     * surveys is one cache repository shared by this presenter's load and update interactors. Each
     * injection creates a new repository.
     */
    override fun injectUserSurveyFragment(userSurveyFragment: dk.torberel.app.presentation.ui.home.components.survey.UserSurveyFragment) {
        val surveys = dk.torberel.app.domain.repositories.CacheRepositoryFactory.newInstance(appConfig, prefManager)
        userSurveyFragment.presenter = dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenterFactory.newInstance(appConfig,
            dk.torberel.app.profile.interactors.LoadFoldersInteractor_Factory.newInstance(surveys, executor),
            dk.torberel.app.profile.interactors.UpdateProfileInteractor_Factory.newInstance(surveys, executor))
    }
    // inject: hometab
    override fun injectChannelOverviewComponent(component: dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment) {
        // Builds its own FileRepository instance over cacheManager, separate from channelRepo, and
        // a new feedback holder over the preference, config and state stores.
        dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewMembersInjector.injectSetupCrossActivityPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewComponentPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.channel.ChannelRepositoryFactory.newInstance(executor,
                    dk.torberel.app.domain.repositories.FileRepositoryFactory.newInstance(context, api, gson, cacheManager)),
                app.state.ChannelFeedbackHolder(prefManager, appConfig, appStateManager)))
    }
    // inject: channelstab
    override fun injectSenderOverviewComponent(component: dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment) {
        // The senders overview presenter gets a collection interactor over a new link repository,
        // three register interactors and a category interactor over a new category repository.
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
        // The mail overview presenter gets the same five interactors as the mail list component,
        // each a new instance. The router and helper are injected after it.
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

    override fun injectOverlayActivity(activity: dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity) {
        // The overlay presenter has no dependencies.
        dk.torberel.app.presentation.ui.overlay.screens.OverlayActivityMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.overlay.screens.OverlayPresenter_Factory.newInstance())
    }
    // The folders screen's part: one move presenter per screen, and its screens navigate through the activity.
    fun plus(module: di.NewFolderModule): di.NewFolderComponent = object : di.NewFolderComponent {
        // Each plus call creates a new sub-component with its own lazy presenter. The
        // NewFolderActivity injected through it always receives that one presenter, while the
        // fragments below get fresh presenters on every inject.
        val presenter by lazy {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderPresenter(
                dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsHandlerFactory.newInstance(executor, messageRepository, folderRepository), appStateManager)
        }
        override fun inject(activity: dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity) {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivityInjector.injectPresenter(activity, presenter)
        }
        override fun inject(fragment: dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.FoldersMainFragment) {
            // module.activity serves as the router here and as the parent view in the two methods
            // below. The folder fragments' navigation goes to whatever activity the module
            // carries.
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment_MembersInjector.injectRouter(fragment, module.activity)
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersFragment_MembersInjector.injectPresenter(fragment,
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main.NewFoldersPresenter_Factory.newInstance(
                    dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository),
                    dk.torberel.app.mail.domain.interactors.shares.SharesInteractorFactory.newInstance(api),
                    dk.torberel.app.domain.interactors.user.MailboxInteractorFactory.newInstance(appStateManager), appStateManager))
        }
        // The all-folders presenter gets a count interactor and an updater, both over the shared
        // folder repository.
        override fun inject(fragment: dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersFragment) {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersInjector.injectParentView(fragment, module.activity)
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersInjector.injectView(fragment,
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all.AllFoldersPresenter_Factory.newInstance(
                    dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository),
                    dk.torberel.app.mail.domain.interactors.folder.FolderUpdaterFactory.newInstance(executor, folderRepository)))
        }
        // The details presenter receives five interactors over the shared message and folder
        // repositories.
        override fun register(fragment: dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsFragment) {
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsInjector.injectPresenter(fragment, formatter)
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsInjector.injectParentView(fragment, module.activity)
            dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsInjector.injectView(fragment,
                dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details.FolderDetailsPresenter_Factory.newInstance(appStateManager,
                    dk.torberel.app.mail.domain.interactors.message.MessageMoveInteractorFactory.newInstance(executor, messageRepository),
                    dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository),
                    dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsInteractorFactory.newInstance(executor, messageRepository),
                    dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsHandlerFactory.newInstance(executor, messageRepository, folderRepository),
                    dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository)))
        }
    }
    // The router of the folder and sender components: the app's navigation.
    val router: app.state.ApplicationManager by lazy { dk.torberel.app.presentation.managers.ActivityNavigator(context) }
    /**
     * router is a lazy ActivityNavigator on the application context. The new-folder, folders,
     * shortcut and sender-carousel components all receive this one instance.
     */
    override fun injectNewFolderComponent(component: dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragment) {
        dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.mail.folder.components.newfolder.NewFolderComponentPresenter_Factory.newInstance(router,
                dk.torberel.app.mail.domain.interactors.folder.FolderInteractorFactory.newInstance(executor, folderRepository),
                dk.torberel.app.mail.domain.interactors.folder.FolderLoaderFactory.newInstance(executor, folderRepository),
                dk.torberel.app.mail.domain.interactors.folder.FolderUpdaterFactory.newInstance(executor, folderRepository)))
    }
    override fun injectSelectUserComponent(fragment: dk.torberel.app.presentation.ui.mail.folder.components.selectuser.SelectUserFragment) {
        dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.mail.folder.components.selectuser.FolderSelectUserComponentPresenter_Factory.newInstance(appStateManager,
                dk.torberel.app.mail.domain.interactors.shares.SharesInteractorFactory.newInstance(api)))
    }
    override fun injectFolderComponent(component: dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentFragment) {
        dk.torberel.app.presentation.ui.mail.folder.components.FoldersFragmentInjector.injectNavigator(component, appConfig)
        // folders is created once and shared by the presenter and the sync interactor built for
        // it. The shortcut component, by contrast, builds its own count interactor.
        val folders = dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository)
        dk.torberel.app.presentation.ui.mail.folder.components.FoldersFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.mail.folder.components.FoldersComponentPresenter_Factory.newInstance(router, folders,
                dk.torberel.app.mail.domain.interactors.folder.FolderSyncInteractorFactory.newInstance(router, folders)))
    }
    /**
     * The categories interactor works over a new profile repository, and the sync interactor takes
     * router and its own count interactor.
     */
    override fun injectFolderShortcutsComponentFragment(fragment: dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentFragment) {
        dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsFragmentMembersInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.mail.components.foldershortcuts.FolderShortcutsComponentPresenterFactory.newInstance(
                dk.torberel.app.mail.domain.interactors.categories.CategoriesInteractorFactory.newInstance(
                    dk.torberel.app.domain.repositories.ProfileRepositoryFactory.newInstance(context, api, gson, cacheManager)),
                dk.torberel.app.mail.domain.interactors.folder.FolderSyncInteractorFactory.newInstance(router,
                    dk.torberel.app.mail.domain.interactors.folder.FolderCountFactory.newInstance(folderRepository))))
    }
    /**
     * The senders interactor is built over a new sender repository and a new category repository.
     */
    override fun injectSenderCarouselComponentFragment(fragment: dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment) {
        dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselFragmentInjector.injectNavigator(fragment, appConfig)
        dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselFragmentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentPresenter_Factory.newInstance(router,
                dk.torberel.app.domain.interactors.senders.SendersInteractorFactory.newInstance(executor,
                    dk.torberel.app.domain.repositories.SenderRepositoryFactory.newInstance(context, api, gson, cacheManager),
                    dk.torberel.app.domain.repositories.SenderCategoryRepositoryFactory.newInstance(context, api, gson, cacheManager))))
    }
    // inject: mail

    // Messages: the opening screen, its checks and the message's panels.
    private fun messageDetailsInteractor() = dk.torberel.app.mail.domain.interactors.message.MessageComposeInteractorFactory.newInstance(executor,
        appStateManager, applicationManager, downloadManager, cacheManager2, messageRepository, appConfig, prefManager)
    /**
     * messageDetailsInteractor() returns a new instance per call. The opening activity's presenter
     * and each home presenter therefore get separate ones over the same stores and
     * downloadManager.
     */
    override fun injectMessageOpeningActivity(activity: dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity) {
        dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningPresenterFactory.newInstance(executor, messageDetailsInteractor(), appStateManager))
    }
    /**
     * Each opening panel presenter in this and the next four methods gets only appStateManager and
     * executor.
     */
    override fun injectQuarantineComponent(component: dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineInjector.injectView(component,
            dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentPresenter_Factory.newInstance(appStateManager, executor))
    }
    override fun injectPrivateSenderComponent(component: dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningInjector.injectView(component,
            dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningComponentPresenter_Factory.newInstance(appStateManager, executor))
        // The navigator injected here is the shared viewController, not a navigation object.
        dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderWarningInjector.injectNavigator(component, viewController)
    }
    override fun injectProtectedMessageComponent(component: dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageInjector.injectView(component,
            dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageComponentPresenter_Factory.newInstance(appStateManager, executor))
        // The opening listener receives appConfig, and the navigator receives the shared
        // viewController.
        dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageInjector.injectOpeningListener(component, appConfig)
        dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageInjector.injectNavigator(component, viewController)
    }
    override fun injectRecalledComponent(component: dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledInjector.injectView(component,
            dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledComponentPresenter_Factory.newInstance(appStateManager, executor))
    }
    override fun injectReceiptComponent(component: dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.ReceiptFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptInjector.injectView(component,
            dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.OpeningReceiptComponentPresenter_Factory.newInstance(appStateManager, executor))
    }
    override fun injectPromulgationComponent(component: dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationInjector.injectView(component,
            dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationComponentPresenter_Factory.newInstance(appStateManager, executor))
    }
    /**
     * The header, folder-info and notes presenters read appStateManager; notes also gets a new
     * delete interactor.
     */
    override fun injectHeaderComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentFragment_MembersInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.detail.header.HeaderComponentPresenter_Factory.newInstance(appStateManager))
    }
    override fun injectFolderInfoComponent(fragment: dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponent) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponent_MembersInjector.injectPresenter(fragment, dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo.FolderInfoComponentPresenter_Factory.newInstance(appStateManager))
    }
    override fun injectNotesComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentFragment_MembersInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.detail.notes.NotesComponentPresenter_Factory.newInstance(appStateManager,
            dk.torberel.app.mail.domain.interactors.messageoperations.MessageOperationsDeleteFactory.newInstance(executor, messageRepository, folderRepository)))
    }
    /**
     * A new attachment interactor per call, so the document and attachment panels each get their
     * own, both over cacheManager2 and the shared permissionManager.
     */
    private fun saveAttachmentInteractor() = dk.torberel.app.mail.domain.interactors.message.MessageAttachmentInteractorFactory.newInstance(executor, cacheManager2, permissionManager)
    /**
     * The router and interactor injectors receive formatter and applicationManager before the
     * presenter is set.
     */
    override fun injectDocumentComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent_MembersInjector.injectRouter(component, formatter)
        dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent_MembersInjector.injectInteractor(component, applicationManager)
        dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponent_MembersInjector.injectView(component, dk.torberel.app.presentation.ui.mail.message.components.detail.document.DocumentComponentPresenter_Factory.newInstance(appStateManager, saveAttachmentInteractor()))
    }
    override fun injectAttachmentComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsFragment) {
        // applicationManager is assigned as a field before the router and presenter are injected.
        component.applicationManager = applicationManager
        dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter_MembersInjector.injectRouter(component, formatter)
        dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter_MembersInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentsComponentPresenter_Factory.newInstance(appStateManager,
            dk.torberel.app.mail.domain.interactors.message.MessageSearchInteractorFactory.newInstance(executor, downloadManager, cacheManager2), saveAttachmentInteractor()))
    }
    /**
     * The full-screen viewer presenter has no dependencies.
     */
    override fun injectAttachmentFullScreenViewerActivity(activity: dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerActivity_MembersInjector.injectPresenter(activity, dk.torberel.app.presentation.ui.mail.message.components.detail.attachments.AttachmentFullScreenViewerPresenter_Factory.newInstance())
    }
    /**
     * The PDF, HTML, image and text viewer presenters each get only appStateManager.
     */
    override fun injectPdfViewerComponent(component: dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentPresenterFactory.newInstance(appStateManager))
    }
    override fun injectHtmlViewer(component: dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewComponentPresenterFactory.newInstance(appStateManager))
    }
    override fun injectImageViewerComponent(component: dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewerFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewComponentPresenterFactory.newInstance(appStateManager))
    }
    override fun injectTextViewerComponent(component: dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewComponentPresenterFactory.newInstance(appStateManager))
    }
    /**
     * The sign button presenter has no dependencies, while the sign activity's presenter below
     * gets a detail interactor over api.
     */
    override fun injectSignComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponent) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignComponentInjector.injectView(component, dk.torberel.app.presentation.ui.mail.message.components.detail.sign.SignButtonComponentPresenter_Factory.newInstance())
    }
    override fun injectSignActivity(activity: dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivity) {
        dk.torberel.app.presentation.ui.mail.message.screens.sign.SignActivityInjector.injectPresenter(activity, dk.torberel.app.presentation.ui.mail.message.screens.sign.SignPresenterFactory.newInstance(
            dk.torberel.app.mail.domain.interactors.message.MessageDetailInteractorFactory.newInstance(executor, api)))
    }
    override fun injectLinkComponent(fragment: dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentFragment_MembersInjector.injectPresenter(fragment, dk.torberel.app.presentation.ui.mail.message.components.detail.link.LinkButtonComponentPresenter_Factory.newInstance(appConfig))
    }
    override fun injectPaymentDetailComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentFragment_MembersInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentButtonComponentPresenter_Factory.newInstance(appStateManager,
            dk.torberel.app.mail.domain.interactors.message.payment.PaymentCancelInteractorFactory.newInstance(executor, messageRepository)))
    }
    override fun injectPaymentComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentFragment_MembersInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.detail.payment.PaymentComponentPresenter_Factory.newInstance(appStateManager,
            dk.torberel.app.mail.domain.interactors.message.payment.PaymentHistoryInteractorFactory.newInstance(executor, messageRepository), dk.torberel.app.mail.domain.interactors.message.payment.PaymentMethodInteractorFactory.newInstance(executor, api)))
    }
    // One reply form store, shared by the form's interactors
    private val replyRepository by lazy { dk.torberel.app.mail.data.repositories.FormReplyRepositoryFactory.newInstance(messageRepository) }
    override fun injectReplyComponent(component: dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment) {
        dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentFragment_MembersInjector.injectPresenter(component, dk.torberel.app.presentation.ui.mail.message.components.detail.reply.ReplyButtonComponentPresenter_Factory.newInstance())
    }
    /**
     * All five interactors share replyRepository. It is lazy at graph level, so every
     * ReplyFormActivity in the process works on the same reply store. The form interactor gets a
     * new CoroutineScope with a SupervisorJob on each inject, so one failing child coroutine does
     * not cancel the scope or its other children.
     */
    override fun injectReplyFormActivity(activity: dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivity) {
        dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormActivityInjector.injectPresenter(activity, dk.torberel.app.presentation.ui.mail.message.screens.reply.ReplyFormPresenterFactory.newInstance(
            dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormInteractorFactory.newInstance(executor, replyRepository, app.extensions.AppDispatchers(), kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob())),
            dk.torberel.app.mail.domain.interactors.message.reply.ReplySendInteractorFactory.newInstance(executor, replyRepository),
            dk.torberel.app.mail.domain.interactors.message.reply.ReplyPreviewInteractorFactory.newInstance(executor, replyRepository),
            dk.torberel.app.mail.domain.interactors.message.reply.ReplyAttachmentInteractorFactory.newInstance(executor, replyRepository, app.extensions.DateFormatters()),
            dk.torberel.app.mail.domain.interactors.message.reply.ReplyDraftInteractorFactory.newInstance(executor, replyRepository)))
    }
    // inject: message

    private fun sendersRepository() = dk.torberel.app.domain.repositories.SenderRepositoryFactory.newInstance(context, api, gson, cacheManager)
    /**
     * Each sender helper returns new instances. sendersInteractor() builds a fresh sender
     * repository and category repository every time it is called.
     */
    private fun sendersCategoryRepository() = dk.torberel.app.domain.repositories.SenderCategoryRepositoryFactory.newInstance(context, api, gson, cacheManager)
    private fun sendersInteractor() = dk.torberel.app.domain.interactors.senders.SendersInteractorFactory.newInstance(executor, sendersRepository(), sendersCategoryRepository())
    private fun sendersRegister() = dk.torberel.app.senders.interactors.register.RegisterConsentInteractorFactory.newInstance(executor, api, appConfig)
    private fun sendersUnRegister() = dk.torberel.app.senders.interactors.register.RegisterFullInteractorFactory.newInstance(executor, api, appConfig)
    /**
     * The list activity's presenter is constructed directly with no dependencies.
     */
    override fun injectSenderAllListActivity(activity: dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity) {
        activity.presenter = dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListPresenter()
    }
    /**
     * The list presenter gets appStateManager and its own senders interactor.
     */
    override fun injectSenderListComponent(fragment: dk.torberel.app.presentation.ui.senders.components.list.SenderListFragment) {
        dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentFragmentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.senders.components.list.SenderAllListComponentPresenterFactory.newInstance(appStateManager, sendersInteractor()))
    }
    override fun injectBrowseCategoryActivity(activity: dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivity) {
        dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenterFactory.newInstance(appStateManager, sendersInteractor()))
    }
    /**
     * The search activity uses the same presenter factory as BrowseCategoryActivity, with its own
     * senders interactor.
     */
    override fun injectSearchSendersActivity(activity: dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity) {
        dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.senders.screens.browse.BrowseCategoryPresenterFactory.newInstance(appStateManager, sendersInteractor()))
    }
    /**
     * The detail presenter gets a lookup interactor over a new sender repository and new register
     * and unregister interactors. The navigator gets appConfig.
     */
    override fun injectSenderDetailActivity(activity: dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity) {
        dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivityInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailPresenterFactory.newInstance(
                dk.torberel.app.senders.interactors.SenderLookupInteractorFactory.newInstance(executor, sendersRepository()), sendersRegister(), sendersUnRegister()))
        dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivityInjector.injectNavigator(activity, appConfig)
    }
    /**
     * The groups presenter has no dependencies.
     */
    override fun injectSenderGroupsComponentFragment(fragment: dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment) {
        dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragmentInjector.injectPresenter(fragment, dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentPresenterFactory.newInstance())
    }
    override fun injectCategoriesComponent(component: dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragment) {
        dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentFragmentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.senders.components.categories.CategoriesComponentPresenterFactory.newInstance(
                dk.torberel.app.senders.interactors.SenderCategoryInteractorFactory.newInstance(executor, sendersCategoryRepository())))
    }
    /**
     * The register presenter gets new consent and full register interactors, the same kinds the
     * detail and segment screens receive.
     */
    override fun injectSenderRegisterComponent(registerGroupFragment: dk.torberel.app.presentation.ui.senders.components.register.RegisterGroupFragment) {
        dk.torberel.app.presentation.ui.senders.components.register.RegisterComponentInjector.injectPresenter(registerGroupFragment,
            dk.torberel.app.presentation.ui.senders.components.register.RegisterPresenterFactory.newInstance(sendersRegister(), sendersUnRegister()))
    }
    /**
     * The registrations presenter gets a new register interactor over api.
     */
    override fun injectRegistrationsActivity(activity: dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity) {
        dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsPresenterFactory.newInstance(dk.torberel.app.senders.interactors.register.RegisterInteractorFactory.newInstance(executor, api)))
    }
    /**
     * Here the presenter injector receives appConfig, and the view injector receives the segment
     * presenter.
     */
    override fun injectSegmentDetailActivity(activity: dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailActivity) {
        dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailInjector.injectPresenter(activity, appConfig)
        dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailInjector.injectView(activity,
            dk.torberel.app.presentation.ui.senders.screens.segment.SegmentDetailPresenterFactory.newInstance(dk.torberel.app.senders.interactors.SenderInteractorFactory.newInstance(executor, api), sendersRegister(), sendersUnRegister()))
    }
    // inject: senders

    // channels: one channel repository; the e-key screens share one encrypted preferences file.
    private val channelRepo by lazy { dk.torberel.app.domain.repositories.FileRepositoryFactory.newInstance(context, api, gson, cacheManager) }
    /**
     * One encrypted preferences object with the name ekey in private mode, created on first use.
     * The e-key content, open and detail presenters all receive it, so they read and write the
     * same stored values.
     */
    private val ekeyPreferences by lazy { app.storage.EncryptedPreferences(context, "ekey", Context.MODE_PRIVATE) }
    /**
     * channelSingle() and setEkeyVault() return a new interactor per call; the former always works
     * over the shared channelRepo.
     */
    private fun channelSingle() = dk.torberel.app.domain.interactors.channel.ChannelQueryFactory.newInstance(executor, channelRepo)
    private fun setEkeyVault() = dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractorFactory.newInstance(executor, api)
    /**
     * The overview presenter is constructed directly with no dependencies.
     */
    override fun injectChannelOverviewActivity(activity: dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewActivity) {
        activity.presenter = dk.torberel.app.presentation.ui.channels.screens.overview.ChannelOverviewPresenter()
    }
    /**
     * The search presenter gets a remove interactor over channelRepo and a new feedback holder.
     */
    override fun injectChannelSearchActivity(activity: dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchActivity) {
        dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchInjector.injectView(activity,
            dk.torberel.app.presentation.ui.channels.screens.search.ChannelSearchPresenterFactory.newInstance(
                dk.torberel.app.domain.interactors.channel.ChannelRemoveFactory.newInstance(executor, channelRepo),
                app.state.ChannelFeedbackHolder(prefManager, appConfig, appStateManager)))
    }
    /**
     * The content presenter gets a channel query over channelRepo and a version interactor over
     * api.
     */
    override fun injectChannelContentActivity(activity: dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity) {
        dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentInjector.injectView(activity,
            dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentPresenterFactory.newInstance(channelSingle(),
                dk.torberel.app.domain.interactors.channel.ChannelVersionFactory.newInstance(executor, api)))
    }
    /**
     * The opening presenter gets a channel query, card and secondary interactors over api, and
     * appConfig.
     */
    override fun injectChannelOpeningComponent(component: dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment) {
        dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningMembersInjector.injectSetupCrossActivityPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentPresenter_Factory.newInstance(channelSingle(),
                dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.channel.ChannelSecondaryFactory.newInstance(executor, api), appConfig))
    }
    override fun injectRequirementsComponent(component: dk.torberel.app.presentation.ui.channels.components.requirements.RequirementsFragment) {
        dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsMembersInjector.injectSetupCrossActivityPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsComponentPresenter_Factory.newInstance())
    }
    /**
     * config is set as a field before the presenter is injected. Both HTTP interactors use the
     * shared okHttpClient. The decrypt interactor's cipher is built with true, as on the login
     * form. The last argument is a new AppStatePrefRepository, separate from the one inside
     * appStateManager.
     */
    override fun injectWebContentComponent(webContentFragment: dk.torberel.app.presentation.ui.channels.components.content.web.WebContentFragment) {
        webContentFragment.config = appConfig
        dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentInjector.injectPresenter(webContentFragment,
            dk.torberel.app.presentation.ui.channels.components.content.web.ChannelContentComponentPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.channel.ChannelHttpFactory.newInstance(executor, okHttpClient, appConfig),
                dk.torberel.app.domain.interactors.channel.ChannelNetworkFactory.newInstance(executor, okHttpClient, appStateManager, appConfig),
                dk.torberel.app.domain.interactors.channel.ChannelSyncFactory.newInstance(executor, channelRepo),
                crypto.DecryptUserLoginInfoInteractor(executor, userSettingsManager, secure.storage.DefaultStringCipher(context, true)),
                dk.torberel.app.domain.interactors.channel.ChannelFiveDependencyFactory.newInstance(executor, channelRepo, appStateManager, keyManager, settingsRepository),
                AppStatePrefRepository(prefManager, gson)))
    }
    /**
     * The settings presenter takes eleven dependencies in a fixed order, with null in the slot
     * after the tertiary interactor; a new feedback holder is built for it.
     */
    override fun injectChannelSettingsComponent(component: dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsFragment) {
        dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsMembersInjector.injectNavigator(component, formatter)
        dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponentPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.storebox.GetStoreboxCreditCardsInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.DeleteStoreboxCreditCardInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.PutStoreboxProfileInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.StoreboxProfileInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.StoreboxLinkInteractorImpl(executor, api),
                dk.torberel.app.domain.interactors.storebox.StoreboxProfileActionInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.UpdateStoreboxFlagsInteractorFactory.newInstance(executor, api),
                channelSingle(), dk.torberel.app.domain.interactors.channel.ChannelTertiaryFactory.newInstance(executor, api), null, appConfig,
                app.state.ChannelFeedbackHolder(prefManager, appConfig, appStateManager)))
    }
    /**
     * The receipts list presenter gets receipt and credit-card interactors over api.
     */
    override fun injectStoreboxContentComponent(component: dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment) {
        dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentInjector.injectFormatter(component, formatter)
        dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentComponentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.content.storebox.content.ChannelContentStoreboxComponentPresenter_Factory.newInstance(
                dk.torberel.app.domain.interactors.storebox.StoreboxReceiptsInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.GetStoreboxCreditCardsInteractorFactory.newInstance(executor, api)))
    }
    /**
     * The detail presenter is constructed directly with three interactors, null, and a trailing
     * lambda it can call to list folders.
     */
    override fun injectStoreboxDetailComponent(component: dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment) {
        dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailComponentInjector.injectFormatter(component, formatter)
        // No DeleteReceiptInteractor implementation exists; the receipt is deleted through DeleteStoreboxReceiptInteractorImpl.
        dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailComponentInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.ChannelContentStoreboxDetailComponentPresenter(
                dk.torberel.app.domain.interactors.storebox.StoreboxReceiptInteractorImpl(executor, api),
                dk.torberel.app.domain.interactors.storebox.DeleteStoreboxReceiptInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.SaveReceiptInteractorFactory.newInstance(executor, api), null) {
                // The lambda calls api each time it is invoked, not at inject time. body() is null
                // for a non-2xx response, and orEmpty turns that into an empty list. The filter
                // keeps only entries whose type is FOLDER, so a response of three entries of which
                // one is a folder gives a one-item list.
                api.getFolders(null).body().orEmpty().filter { it.type == dk.torberel.app.domain.models.folder.FolderType.FOLDER }
            })
    }
    /**
     * The connect presenter gets link, confirm and card interactors, all new and over api.
     */
    override fun injectConnectStoreboxActivity(connectStoreboxActivity: dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxActivity) {
        dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxInjector.injectView(connectStoreboxActivity,
            dk.torberel.app.presentation.ui.channels.screens.content.storebox.ConnectStoreboxPresenterFactory.newInstance(
                dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractorFactory.newInstance(executor, api)))
    }
    /**
     * The options injector receives appConfig. The presenter receives the shared ekeyPreferences,
     * three e-key interactors over api and a fresh vault setter.
     */
    override fun injectEkeyContentActivity(activity: dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity) {
        dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentInjector.injectOptions(activity, appConfig)
        dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentInjector.injectView(activity,
            dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenterFactory.newInstance(appStateManager, ekeyPreferences,
                dk.torberel.app.domain.interactors.ekey.GetEKeyMasterkeyInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.ekey.SetEKeyMasterkeyInteractorFactory.newInstance(executor, api),
                dk.torberel.app.domain.interactors.ekey.GetEKeyVaultInteractorFactory.newInstance(executor, api), setEkeyVault()))
    }
    /**
     * The e-key component presenter has no dependencies.
     */
    override fun injectEkeyContentComponent(component: dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponent) {
        dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentMembersInjector.injectView(component,
            dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentPresenterFactory.newInstance())
    }
    /**
     * The PIN presenter needs only appStateManager.
     */
    override fun injectEkeyPinComponentFragment(fragment: dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment) {
        dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentPresenter_Factory.newInstance(appStateManager))
    }
    /**
     * The open and detail presenters share ekeyPreferences with the content activity, each with
     * its own vault setter.
     */
    override fun injectEkeyOpenComponent(fragment: dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenFragment) {
        dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenComponentInjector.injectPresenter(fragment,
            dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenItemComponentPresenter_Factory.newInstance(appStateManager, ekeyPreferences, setEkeyVault()))
    }
    override fun injectEkeyDetailComponent(component: dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailBinding) {
        dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentMembersInjector.injectView(component,
            dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentPresenterFactory.newInstance(appStateManager, ekeyPreferences, setEkeyVault()))
    }
    /**
     * The add-item presenter is assigned directly with no dependencies.
     */
    override fun injectExternalViewComponent(fragment: app.ui.ekey.AddEkeyItemFragment) {
        fragment.presenter = app.ui.ekey.AddItemComponentPresenter()
    }
    // inject: channels

    // Home, the notification center, the push handler and the campaign page.
    override fun injectHomeActivity(activity: dk.torberel.app.presentation.ui.home.screens.HomeActivity) {
        // HomeActivity gets its own homePresenter(), separate from the home tab fragment's.
        dk.torberel.app.presentation.ui.home.screens.HomeActivityInjector.injectPresenter(activity,
            homePresenter())
    }
    /**
     * Nothing is injected into this activity.
     */
    override fun injectNotificationCenterActivity(activity: dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity) {
    }
    /**
     * The notification helper receives a presenter over a new overview interactor; the router
     * receives formatter.
     */
    override fun injectNotificationCenterComponent(component: dk.torberel.app.presentation.ui.notificationcenter.components.NotificationCenterFragment) {
        dk.torberel.app.presentation.ui.notificationcenter.components.NotificationCenterMembersInjector.injectRouter(component, formatter)
        dk.torberel.app.presentation.ui.notificationcenter.components.NotificationCenterMembersInjector.injectNotificationHelper(component,
            dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterPresenterFactory.newInstance(
                dk.torberel.app.domain.interactors.NotificationOverviewInteractorFactory.newInstance(executor, api)))
    }
    /**
     * The handler presenter gets the shared notificationManager.
     */
    override fun injectNotificationHandlerActivity(activity: dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivity) {
        dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerActivityMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.notificationhandler.NotificationHandlerPresenter_Factory.newInstance(notificationManager))
    }
    /**
     * The campaign presenter gets campaign, profile-data and category-register interactors over
     * api, plus appConfig and notificationManager.
     */
    override fun injectCampaignComponent(component: dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment) {
        dk.torberel.app.presentation.ui.campaign.components.CampaignComponentMembersInjector.injectView(component,
            dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewPresenterFactory.newInstance(
                dk.torberel.app.domain.interactors.campaign.CampaignInteractorFactory.newInstance(executor, api), appConfig, notificationManager,
                dk.torberel.app.domain.interactors.user.ngdp.NgdpInteractorFactory.newInstance(executor, api),
                dk.torberel.app.senders.interactors.register.RegisterCategoryInteractorFactory.newInstance(executor, api)))
    }
    // inject: home

    // Profile sheets (merge, e-mail, phone, fingerprint hint and login) and the drawer's parts.
    private fun profileSync() = dk.torberel.app.domain.repositories.ResourceRepositoryFactory.newInstance(api, gson)
    /**
     * These profile helpers return new instances per call. profileEncryptLogin builds its cipher
     * with false, as the mobile-access helpers do.
     */
    private fun profileSaveUser() = dk.torberel.app.profile.interactors.ProfileStatusInteractor_Factory.newInstance(executor, userManager)
    private fun profileEncryptLogin() = crypto.EncryptUserLoginInfoInteractor(executor, userSettingsManager, secure.storage.DefaultStringCipher(context, false))
    /**
     * The merge presenter needs only appStateManager.
     */
    override fun injectDrawerFooterComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountInjector.setPresenter(component, dk.torberel.app.presentation.ui.profile.components.drawer.MergeAccountComponentPresenterFactory.newInstance(appStateManager))
    }
    /**
     * This method and the three below carry no override, so they are not reached through
     * ViewInjector; a caller needs this AppGraph itself. Here the verification presenter gets a
     * search interactor over a new resource repository.
     */
    fun injectEmailComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.EmailFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.EmailPresenterInjector.setPresenter(component, dk.torberel.app.presentation.ui.profile.components.drawer.EmailVerificationComponentPresenterFactory.newInstance(
            dk.torberel.app.profile.interactors.ProfileSearchInteractor_Factory.newInstance(executor, profileSync())))
    }
    /**
     * profileSync() is called twice, so the save and load interactors work over two separate
     * resource repositories. The first presenter argument is null.
     */
    fun injectPhoneVerificationComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationPresenterInjector.setPresenter(component, dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationComponentPresenterFactory.newInstance(null,
            dk.torberel.app.profile.interactors.SaveProfileInteractor_Factory.newInstance(executor, profileSync()), dk.torberel.app.profile.interactors.LoadProfileInteractor_Factory.newInstance(executor, profileSync())))
    }
    /**
     * The hint presenter gets a new encrypt interactor and a new status interactor over
     * userManager.
     */
    fun injectFingerHintComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintPresenterInjector.setPresenter(component, dk.torberel.app.presentation.ui.profile.components.drawer.FingerHintComponentPresenterFactory.newInstance(appStateManager, userSettingsManager,
            profileEncryptLogin(), profileSaveUser()))
    }
    /**
     * The base presenter injector receives appConfig. The presenter's password login wraps a new
     * login interactor with its own TokenAuthClient, over both repositories and cacheManager.
     */
    fun injectFingerPrintComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintFragment) {
        dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintPresenterInjector.setBasePresenter(component, appConfig)
        dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintPresenterInjector.setPresenter(component, dk.torberel.app.presentation.ui.profile.components.drawer.FingerPrintComponentPresenterFactory.newInstance(appStateManager, userSettingsManager,
            profileEncryptLogin(), profileSaveUser(),
            dk.torberel.app.domain.interactors.PasswordLoginInteractor(executor,
                dk.torberel.app.keychain.interactors.authentication.LoginInteractorFactory.newInstance(executor, api, appStateManager, userManager, userSettingsManager,
                    dk.torberel.app.keychain.TokenAuthClient(appConfig, appStateManager), cacheManager, folderRepository, messageRepository))))
    }
    /**
     * The drawer, menu and section fragments receive nothing.
     */
    override fun injectDrawerComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.DrawerFragment) {}
    /**
     * The header only gets appStateManager, set directly as a field.
     */
    override fun injectDrawerHeaderComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.DrawerHeaderFragment) {
        component.appState = appStateManager
    }
    override fun injectDrawerMenuComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.DrawerMenuFragment) {}
    override fun injectDrawerSectionComponent(component: dk.torberel.app.presentation.ui.profile.components.drawer.DrawerSectionFragment) {}
    // inject: profile

    override fun injectUploadsComponent(component: dk.torberel.app.presentation.ui.uploads.components.UploadsFragment) {
        // The upload overview presenter gets archive, message and upload interactors over
        // messageRepository; the router receives formatter.
        dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentMembersInjector.injectRouter(component, formatter)
        dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentMembersInjector.injectPresenter(component,
            dk.torberel.app.presentation.ui.uploads.components.UploadOverviewComponentPresenter_Factory.newInstance(appStateManager,
                dk.torberel.app.mail.domain.interactors.message.MessageArchiveInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.message.MessageInteractorFactory.newInstance(executor, messageRepository),
                dk.torberel.app.mail.domain.interactors.message.UploadFileInteractorImpl(executor, messageRepository)))
    }
    // The uploads host has no fields of its own; its fragment is injected itself.
    override fun injectUploadsActivity(uploadsActivity: dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity) {}
    /**
     * The file upload presenter needs only appStateManager.
     */
    override fun injectFileUploadActivity(activity: dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity) {
        dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivityMembersInjector.injectRouter(activity, formatter)
        dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivityMembersInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadPresenter_Factory.newInstance(appStateManager))
    }
    /**
     * The debug options presenter gets prefManager, appConfig and settingsRepository.
     */
    override fun injectDebugPanelComponent(component: dk.torberel.app.presentation.ui.debug.components.DebugPanelFragment) {
        dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentInjector.injectView(component,
            dk.torberel.app.presentation.ui.debug.components.DebugOptionsComponentPresenterFactory.newInstance(prefManager, appConfig, settingsRepository))
    }
    // The debug users are the users known on this device, each with its last login provider.
    override fun injectDebugComponent(component: dk.torberel.app.presentation.ui.debug.components.DebugFragment) {
        // The user list is built once, when the fragment is injected, so users stored later do not
        // appear until the fragment is injected again. Two stored users, for example, give two
        // LoginState entries, each with userName taken from the user's identity.
        dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentInjector.injectView(component,
            dk.torberel.app.presentation.ui.debug.components.DebugUsersComponentPresenterFactory.newInstance(appStateManager, userManager.users.map {
                dk.torberel.app.domain.models.login.LoginState(userName = it.identity, selectedUser = it,
                    userLoginProviderId = userSettingsManager.get(it.id).lastLoginProviderId) }))
    }
    /**
     * The debug user presenter gets userSettingsManager, login and status interactors over
     * userManager, and appConfig.
     */
    override fun injectDebugUserActivity(activity: dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity) {
        dk.torberel.app.presentation.ui.debug.screens.user.DebugUserInjector.injectSettings(activity, appConfig)
        dk.torberel.app.presentation.ui.debug.screens.user.DebugUserInjector.injectPresenter(activity,
            dk.torberel.app.presentation.ui.debug.screens.user.DebugUserPresenterFactory.newInstance(userSettingsManager,
                dk.torberel.app.keychain.interactors.user.UserLoginInteractorFactory.newInstance(executor, userManager),
                dk.torberel.app.profile.interactors.ProfileStatusInteractor_Factory.newInstance(executor, userManager), appConfig))
    }
    /**
     * The tester presenter has no dependencies.
     */
    override fun injectDebugDnssecTesterActivity(activity: dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity) {
        dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterInjector.injectPresenter(activity, dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecPresenterFactory.newInstance())
    }
    // The hint screen's list is its fragment's, injected there.
    override fun injectHintActivity(activity: dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity) {}
    // inject: uploads

    // Screens that only ViewInjector names: they have nothing to inject.
    override fun injectLoginDetailComponent(component: dk.torberel.app.presentation.ui.login.components.LoginDetailFragment) {}
    /**
     * These three screens, like LoginDetailFragment, receive nothing.
     */
    override fun injectAuxiliaryComponent(fragment: navigation.FolderNavigator) {}
    override fun injectPastaActivity(pastaActivity: dk.torberel.app.pasta.activity.PastaActivity) {}
    override fun injectSearchMailActivity(activity: dk.torberel.app.presentation.ui.mail.components.search.SearchMailActivity) {}
    // inject: rest

    override fun attach(app: App) {
        // The four initializers are passed to AppHandlerBinder in this order. Building
        // ClearFileCacheInitializer reads cacheManager2 and prefManager, so attach also creates
        // the preference store and appConfig.
        AppHandlerBinder.setHandler(app, appModule.provideInitializers(NStackInitializer(), TimberInitializer(), LocksmithInitializer(),
            ClearFileCacheInitializer(cacheManager2, prefManager, appModule.provideLifecycle())))
    }

    /**
     * Returns a new EventComponent with no members of its own on each call, without reading the
     * module.
     */
    override fun createEvent(event: EventModule): EventComponent = object : EventComponent {}
}
