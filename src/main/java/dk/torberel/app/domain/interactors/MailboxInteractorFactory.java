/*
 * Dagger factory that assembles a new MailboxInteractor from eleven dependencies, each held as a
 * Provider. The constructor and create() only store the providers. get() resolves all eleven at
 * call time and hands them to newInstance(), which calls the MailboxInteractor constructor.
 * Because each dependency appears as a field, a constructor parameter, a create() parameter, a
 * get() argument and a newInstance() parameter, any dependency added or removed must change all
 * five places in the same position.
 */
package dk.torberel.app.domain.interactors;

import app.api.ApiService;
import config.AppConfig;
import dk.torberel.app.domain.repositories.SettingsRepository;
import dk.nodes.arch.domain.executor.Executor;
import app.state.AppStateManager;
import app.state.CacheManager;
import app.state.CacheManager2;
import app.state.PrefManager;
import app.state.SessionManager;
import app.state.UserManager;
import app.state.UuidProvider;

public final class MailboxInteractorFactory implements dagger.internal.Factory<MailboxInteractor> {

   private final javax.inject.Provider<Executor> executor;

   /**
    * Field names do not describe their types. mailboxes carries the UuidProvider, settings the
    * ApiService, tracker the AppConfig, and so on, so wire by type and position, not by name.
    */
   private final javax.inject.Provider<UuidProvider> mailboxes;

   private final javax.inject.Provider<SettingsRepository> repository;

   private final javax.inject.Provider<AppStateManager> accounts;

   private final javax.inject.Provider<CacheManager2> documents;

   private final javax.inject.Provider<CacheManager> folders;

   private final javax.inject.Provider<UserManager> recipients;

   private final javax.inject.Provider<ApiService> settings;

   private final javax.inject.Provider<PrefManager> notifications;

   private final javax.inject.Provider<AppConfig> tracker;

   private final javax.inject.Provider<SessionManager> preferences;

   public MailboxInteractorFactory(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<UuidProvider> mailboxes,
           javax.inject.Provider<SettingsRepository> repository,
           javax.inject.Provider<AppStateManager> accounts,
           javax.inject.Provider<CacheManager2> documents,
           javax.inject.Provider<CacheManager> folders,
           javax.inject.Provider<UserManager> recipients,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> notifications,
           javax.inject.Provider<AppConfig> tracker,
           javax.inject.Provider<SessionManager> preferences) {
      // Only stores the providers; nothing is resolved yet, so no dependency object is created
      // until get() runs.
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
      // Resolves each provider in exactly the order the MailboxInteractor constructor declares its
      // parameters, starting with the Executor and ending with the SessionManager. Reordering
      // these arguments will break the match with newInstance's signature.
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
    * Static entry point for wiring code; it is equivalent to calling the constructor with the same
    * eleven providers in the same order.
    */
   public static MailboxInteractorFactory create(
           javax.inject.Provider<Executor> executor,
           javax.inject.Provider<UuidProvider> mailboxes,
           javax.inject.Provider<SettingsRepository> repository,
           javax.inject.Provider<AppStateManager> accounts,
           javax.inject.Provider<CacheManager2> documents,
           javax.inject.Provider<CacheManager> folders,
           javax.inject.Provider<UserManager> recipients,
           javax.inject.Provider<ApiService> settings,
           javax.inject.Provider<PrefManager> notifications,
           javax.inject.Provider<AppConfig> tracker,
           javax.inject.Provider<SessionManager> preferences) {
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
    * Proxies {@link MailboxInteractor#MailboxInteractor(Executor, UuidProvider, SettingsRepository,
    * AppStateManager, CacheManager2, CacheManager, UserManager, ApiService, PrefManager, AppConfig,
    * SessionManager)}
    */
   public static MailboxInteractor newInstance(
           Executor executor,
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
      // Forwards every argument unchanged and in order, so this method and the MailboxInteractor
      // constructor must keep identical parameter lists.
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
