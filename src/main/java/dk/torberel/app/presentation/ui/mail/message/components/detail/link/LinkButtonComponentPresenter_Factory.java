/*
 * Dagger factory for LinkButtonComponentPresenter; its single dependency is an AppConfig drawn
 * from the stored provider.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkButtonComponentPresenter_Factory implements Factory<LinkButtonComponentPresenter> {
  private final Provider<AppConfig> appConfigProvider;

  public LinkButtonComponentPresenter_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LinkButtonComponentPresenter get() {
    // A fresh presenter is constructed on each call and receives whatever AppConfig the provider
    // returns at that moment.
    return newInstance(appConfigProvider.get());
  }

  public static LinkButtonComponentPresenter_Factory create(Provider<AppConfig> appConfigProvider) {
    return new LinkButtonComponentPresenter_Factory(appConfigProvider);
  }

  /**
   * Usable directly when an AppConfig is already at hand.
   */
  public static LinkButtonComponentPresenter newInstance(AppConfig appConfig) {
    return new LinkButtonComponentPresenter(appConfig);
  }
}
