/*
 * Two static setters that write a formatter and a presenter straight into MessageActivity's
 * fields, with no null checks and no required order between them.
 */
package dk.torberel.app.presentation.ui.mail.message.screens;

import app.state.TorberelFormatter;
public final class MessageActivityInjector {
  /**
   * Fills the activity's formatter field with the given TorberelFormatter.
   */
  public static void injectNavigator(MessageActivity instance, TorberelFormatter navigator) {
    instance.formatter = navigator;
  }

  public static void injectPresenter(MessageActivity instance, MessageContract presenter) {
    instance.presenter = presenter;
  }
}
