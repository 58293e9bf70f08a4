/*
 * Static setters that write a formatter, a presenter and a ToggleableView helper straight into
 * MessageEmbeddedActivity's fields, with no null checks.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

import app.state.TorberelFormatter;
import dk.torberel.app.presentation.base.ToggleableView;

public final class MessageEmbeddedActivityInjector {
  /**
   * Sets the activity's formatter field to the given TorberelFormatter.
   */
  public static void injectNavigator(MessageEmbeddedActivity instance, TorberelFormatter navigator) {
    instance.formatter = navigator;
  }

  public static void injectPresenter(MessageEmbeddedActivity instance,
      MessageEmbeddedContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the helper as given; the activity keeps this exact reference.
   */
  public static void injectHelper(MessageEmbeddedActivity instance, ToggleableView helper) {
    instance.helper = helper;
  }
}
