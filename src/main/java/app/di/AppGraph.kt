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
            .addInterceptor(AuthInterceptor(appStateManager))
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

    override fun attach(app: App) {
        AppHandlerBinder.setHandler(app, appModule.provideInitializers(NStackInitializer(), TimberInitializer(), LocksmithInitializer(),
            ClearFileCacheInitializer(cacheManager2, prefManager, appModule.provideLifecycle())))
    }

    override fun createEvent(event: EventModule): EventComponent = object : EventComponent {}
}
