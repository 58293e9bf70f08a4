package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import config.AppConfig;
import dk.torberel.app.domain.repositories.SettingsRepository;
import dk.nodes.arch.domain.executor.a_2;
import state.AppStateManager;
import app.state.CacheManager;
import app.state.CacheManager2;
import app.state.PrefManager;
import app.state.SessionManager;
import app.state.UserManager;
import app.state.UuidProvider;

/**
 * Builds a new MailboxInteractor on every get() and resolves all eleven providers at that call.
 * Field names do not follow their types: mailboxes holds a UuidProvider, settings an ApiService,
 * tracker an AppConfig, and preferences a SessionManager.
 */
public final class MailboxInteractorFactory implements l6.b_2<MailboxInteractor> {

   private final w8.a_2<a_2> executor;

   private final w8.a_2<UuidProvider> mailboxes;

   private final w8.a_2<SettingsRepository> repository;

   private final w8.a_2<AppStateManager> accounts;

   private final w8.a_2<CacheManager2> documents;

   private final w8.a_2<CacheManager> folders;

   private final w8.a_2<UserManager> recipients;

   private final w8.a_2<ApiService> settings;

   private final w8.a_2<PrefManager> notifications;

   private final w8.a_2<AppConfig> tracker;

   private final w8.a_2<SessionManager> preferences;

   public MailboxInteractorFactory(
           w8.a_2<a_2> executor,
           w8.a_2<UuidProvider> mailboxes,
           w8.a_2<SettingsRepository> repository,
           w8.a_2<AppStateManager> accounts,
           w8.a_2<CacheManager2> documents,
           w8.a_2<CacheManager> folders,
           w8.a_2<UserManager> recipients,
           w8.a_2<ApiService> settings,
           w8.a_2<PrefManager> notifications,
           w8.a_2<AppConfig> tracker,
           w8.a_2<SessionManager> preferences) {
      this.executor = executor;
      this.mailboxes = mailboxes;
      this.repository = repository;
      this.accounts = accounts;
      this.documents = documents;
      this.folders = folders;
      this.recipients = recipients;
      this.settings = settings;
      this.notifications = notifications;
      this.tracker = tracker;
      this.preferences = preferences;
   }

   @Override
   public MailboxInteractor get() {
      // Providers are read in declaration order. Reordering these calls changes only the order of
      // the get() calls. Each argument's slot is fixed by its position in newInstance.
      return newInstance(
              executor.get(),
              mailboxes.get(),
              repository.get(),
              accounts.get(),
              documents.get(),
              folders.get(),
              recipients.get(),
              settings.get(),
              notifications.get(),
              tracker.get(),
              preferences.get());
   }

   /**
    * Equivalent to calling the constructor. No provider is read here.
    */
   public static MailboxInteractorFactory create(
           w8.a_2<a_2> executor,
           w8.a_2<UuidProvider> mailboxes,
           w8.a_2<SettingsRepository> repository,
           w8.a_2<AppStateManager> accounts,
           w8.a_2<CacheManager2> documents,
           w8.a_2<CacheManager> folders,
           w8.a_2<UserManager> recipients,
           w8.a_2<ApiService> settings,
           w8.a_2<PrefManager> notifications,
           w8.a_2<AppConfig> tracker,
           w8.a_2<SessionManager> preferences) {
      return new MailboxInteractorFactory(
              executor,
              mailboxes,
              repository,
              accounts,
              documents,
              folders,
              recipients,
              settings,
              notifications,
              tracker,
              preferences);
   }

   /**
    * Proxies {@link MailboxInteractor#MailboxInteractor(a_2, UuidProvider, SettingsRepository,
    * AppStateManager, CacheManager2, CacheManager, UserManager, ApiService, PrefManager, AppConfig,
    * SessionManager)}
    */
   public static MailboxInteractor newInstance(
           a_2 executor,
           UuidProvider mailboxes,
           SettingsRepository repository,
           AppStateManager accounts,
           CacheManager2 documents,
           CacheManager folders,
           UserManager recipients,
           ApiService settings,
           PrefManager notifications,
           AppConfig tracker,
           SessionManager preferences) {
      // Eleven positional arguments in the constructor's order. The constructor, create, get() and
      // newInstance must all keep this same sequence.
      return new MailboxInteractor(
              executor,
              mailboxes,
              repository,
              accounts,
              documents,
              folders,
              recipients,
              settings,
              notifications,
              tracker,
              preferences);
   }
}
