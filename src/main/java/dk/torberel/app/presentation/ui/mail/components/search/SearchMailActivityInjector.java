/*
 * Static setters that assign a search activity's swipe action and mail list adapter fields
 * directly, one call per dependency, without checking for null.
 */
package dk.torberel.app.presentation.ui.mail.components.search;

import dk.torberel.app.presentation.ui.mail.components.maillist.MailListActions;
import dk.torberel.app.presentation.ui.mail.components.maillist.MailListPresenterContract;

public final class SearchMailActivityInjector {
    public static void setSwipeAction(SearchMailActivity instance, MailListActions swipeAction) {
        instance.swipeAction = swipeAction;
    }

    public static void setMailListAdapter(SearchMailActivity instance, MailListPresenterContract mailListAdapter) {
        instance.mailListAdapter = mailListAdapter;
    }
}
