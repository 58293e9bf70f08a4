/*
 * Assigns the given EkeyDetailComponentView to the EkeyDetailBinding's presenter field.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

public final class EkeyDetailComponentMembersInjector {
  public static void injectView(EkeyDetailBinding instance, EkeyDetailComponentView view) {
    instance.presenter = view;
  }
}
