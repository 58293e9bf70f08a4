/*
 * Dagger factory that builds a HelpPresenter from an AppConfig supplied by a provider. get()
 * resolves the provider and delegates to newInstance(), so each call yields a new presenter.
 */
package dk.torberel.app.presentation.ui.profile.components;

import config.AppConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpPresenterFactory implements Factory<HelpPresenter> {
  private final Provider<AppConfig> provider;

  public HelpPresenterFactory(Provider<AppConfig> provider) {
    this.provider = provider;
  }

  public static HelpPresenterFactory create(Provider<AppConfig> provider) {
    return new HelpPresenterFactory(provider);
  }

  public static HelpPresenter newInstance(AppConfig appConfig) {
    return new HelpPresenter(appConfig);
  }

  @Override
  public HelpPresenter get() {
    return newInstance(provider.get());
  }
}
