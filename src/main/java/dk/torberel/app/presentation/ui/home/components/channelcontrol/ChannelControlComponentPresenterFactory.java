/*
 * Dagger factory for ChannelControlComponentPresenter that holds a ChannelListInteractor provider
 * and an AppConfig provider. Each get() draws one value from both providers and constructs a new
 * presenter through newInstance(). Nothing is cached, so repeated calls yield separate presenters
 * whose shared dependencies depend on binding scope.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

import dk.torberel.app.domain.interactors.channel.ChannelListInteractor;

import dagger.internal.Factory;

import config.AppConfig;

import javax.inject.Provider;

public final class ChannelControlComponentPresenterFactory implements Factory<ChannelControlComponentPresenter> {
  private final Provider<ChannelListInteractor> interactorProvider;
  private final Provider<AppConfig> settingsProvider;

  /**
   * Providers are stored without being called, so no dependency is resolved until get().
   */
  public ChannelControlComponentPresenterFactory(Provider<ChannelListInteractor> interactorProvider,
      Provider<AppConfig> settingsProvider) {
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ChannelControlComponentPresenterFactory create(
      Provider<ChannelListInteractor> interactorProvider, Provider<AppConfig> settingsProvider) {
    return new ChannelControlComponentPresenterFactory(interactorProvider, settingsProvider);
  }

  public static ChannelControlComponentPresenter newInstance(ChannelListInteractor interactor,
      AppConfig appSettings) {
    // Builds a presenter from ready objects, bypassing the providers.
    return new ChannelControlComponentPresenter(interactor, appSettings);
  }

  @Override
  public ChannelControlComponentPresenter get() {
    // Passes the interactor first, then the settings, matching newInstance().
    return newInstance(interactorProvider.get(), settingsProvider.get());
  }
}
