/*
 * Sets three independent fields on the overview fragment, one per method: app config, formatter
 * and presenter. Each is a plain assignment with no checks, so the calls can run in any order.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import app.state.TorberelFormatter;
import config.AppConfig;

public final class MailOverviewInjector {
  public static void injectRouter(MailOverviewFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectHelper(MailOverviewFragment instance, TorberelFormatter appFormatter) {
    instance.torberelFormatter = appFormatter;
  }

  public static void injectActions(MailOverviewFragment instance, MailOverviewActions presenter) {
    instance.presenter = presenter;
  }
}
