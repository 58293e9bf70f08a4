/*
 * Static setter that places a HelpPresenterContract into a PrivacySettingsFragment's presenter
 * field.
 */
package dk.torberel.app.presentation.ui.profile.components;

public final class HelpPresenterInjector {
  public static void setPresenter(PrivacySettingsFragment instance, HelpPresenterContract presenter
      ) {
    instance.presenter = presenter;
  }
}
