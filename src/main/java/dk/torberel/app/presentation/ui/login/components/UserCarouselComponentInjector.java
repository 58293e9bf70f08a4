/*
 * Sets the settings and presenter fields of an existing UserCarouselComponent directly. Each
 * method writes one field and replaces whatever value it held.
 */
package dk.torberel.app.presentation.ui.login.components;

import config.AppConfig;

/**
 * Assigns the injected members of {@link UserCarouselComponent}.
 */
public final class UserCarouselComponentInjector {
  public static void injectSettings(UserCarouselComponent instance, AppConfig settings) {
    instance.settings = settings;
  }

  public static void injectPresenter(UserCarouselComponent instance, PasswordChangePresenter presenter) {
    instance.presenter = presenter;
  }
}
