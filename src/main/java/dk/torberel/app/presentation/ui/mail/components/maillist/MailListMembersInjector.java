/*
 * Static setters write the presenter, AppConfig, formatter and actions into a MailListFragment's
 * fields, each call overwriting the earlier value.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;

import app.state.TorberelFormatter;
import config.AppConfig;

public final class MailListMembersInjector
{

    public static void injectPresenter(MailListFragment instance, MailListPresenterContract presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracker(MailListFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectFormatter(MailListFragment instance, TorberelFormatter formatter) {
        instance.formatter = formatter;
    }

    /**
     * Here the fragment parameter is named component, but it is the same MailListFragment type as
     * in the other setters.
     */
    public static void injectActions(MailListFragment component, MailListActions actions) {
        component.actions = actions;
    }

}
