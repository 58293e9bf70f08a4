/*
 * Dagger factory for HomePresenter, which has the largest dependency set among these factories:
 * seven providers covering app state, channels, messages, folders, notification management,
 * message details and the notification overview. Each get() pulls one value from each provider in
 * a fixed order and hands them to newInstance(), which calls the HomePresenter constructor.
 * create() only wraps the constructor. No presenter is cached, so every get() yields a new one.
 */
package dk.torberel.app.presentation.ui.home.screens;

import app.notification.NotificationManager2;
import app.state.AppStateManager;

import dk.torberel.app.domain.interactors.NotificationOverviewInteractor;
import dk.torberel.app.domain.interactors.channel.ChannelListInteractor;
import dk.torberel.app.mail.domain.interactors.folder.FolderFlowInteractor;
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor;
import dk.torberel.app.mail.domain.interactors.message.MessageDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<AppStateManager> accountProvider;

  private final Provider<ChannelListInteractor> channelInteractorProvider;

  private final Provider<GetMessagesInteractor> messageInteractorProvider;

  private final Provider<FolderFlowInteractor> folderInteractorProvider;

  /**
   * This provider supplies a NotificationManager2, which newInstance() receives under the
   * parameter name settings.
   */
  private final Provider<NotificationManager2> settingsProvider;

  /**
   * Supplies the MessageDetailsInteractor that newInstance() receives as messageQuery.
   */
  private final Provider<MessageDetailsInteractor> messageQueryProvider;

  private final Provider<NotificationOverviewInteractor> notificationInteractorProvider;

  /**
   * All seven providers are stored unchanged and none is called here, so dependencies resolve only
   * when get() runs.
   */
  public HomePresenterFactory(Provider<AppStateManager> accountProvider,
      Provider<ChannelListInteractor> channelInteractorProvider,
      Provider<GetMessagesInteractor> messageInteractorProvider,
      Provider<FolderFlowInteractor> folderInteractorProvider,
      Provider<NotificationManager2> settingsProvider,
      Provider<MessageDetailsInteractor> messageQueryProvider,
      Provider<NotificationOverviewInteractor> notificationInteractorProvider) {
    this.accountProvider = accountProvider;
    this.channelInteractorProvider = channelInteractorProvider;
    this.messageInteractorProvider = messageInteractorProvider;
    this.folderInteractorProvider = folderInteractorProvider;
    this.settingsProvider = settingsProvider;
    this.messageQueryProvider = messageQueryProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
  }

  public static HomePresenterFactory create(Provider<AppStateManager> accountProvider,
      Provider<ChannelListInteractor> channelInteractorProvider,
      Provider<GetMessagesInteractor> messageInteractorProvider,
      Provider<FolderFlowInteractor> folderInteractorProvider,
      Provider<NotificationManager2> settingsProvider,
      Provider<MessageDetailsInteractor> messageQueryProvider,
      Provider<NotificationOverviewInteractor> notificationInteractorProvider) {
    return new HomePresenterFactory(accountProvider, channelInteractorProvider, messageInteractorProvider, folderInteractorProvider, settingsProvider, messageQueryProvider, notificationInteractorProvider);
  }

  public static HomePresenter newInstance(AppStateManager appState,
      ChannelListInteractor channelInteractor, GetMessagesInteractor messageInteractor,
      FolderFlowInteractor folderInteractor, NotificationManager2 settings,
      MessageDetailsInteractor messageQuery,
      NotificationOverviewInteractor notificationInteractor) {
    // The argument order mirrors the HomePresenter constructor as called here; the get() call must
    // keep the same order when a dependency is added or removed.
    return new HomePresenter(appState, channelInteractor, messageInteractor, folderInteractor, settings, messageQuery, notificationInteractor);
  }

  @Override
  public HomePresenter get() {
    // Each provider is queried exactly once per call. Whether two HomePresenters share, for
    // example, the same AppStateManager depends on how that binding is scoped.
    return newInstance(accountProvider.get(), channelInteractorProvider.get(), messageInteractorProvider.get(), folderInteractorProvider.get(), settingsProvider.get(), messageQueryProvider.get(), notificationInteractorProvider.get());
  }
}
