/*
 * Assigns the given EkeyComponentView to the EkeyComponent's presenter field.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey;

public final class EkeyComponentMembersInjector {
  public static void injectView(EkeyComponent instance, EkeyComponentView view) {
    instance.presenter = view;
  }
}
