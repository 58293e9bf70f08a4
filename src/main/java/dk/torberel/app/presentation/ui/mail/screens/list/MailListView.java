/*
 * View contract for the mail list: display a title string.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

import dk.torberel.app.presentation.base.BaseView;

public interface MailListView extends BaseView {
    void showTitle(String title);
}
