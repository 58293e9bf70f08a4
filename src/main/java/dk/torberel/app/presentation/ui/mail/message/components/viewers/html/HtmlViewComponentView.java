/*
 * Callbacks the HTML viewer's presenter uses to display markup or an error text.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

import dk.torberel.app.presentation.base.BaseView;

public interface HtmlViewComponentView extends BaseView
{
    void showHtml(String html);
    void showError(String errorMessage);
}
