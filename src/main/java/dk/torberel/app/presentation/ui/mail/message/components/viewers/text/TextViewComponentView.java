/*
 * Callbacks the text viewer's presenter uses to display text or an error message.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

import dk.torberel.app.presentation.base.BaseView;

public interface TextViewComponentView extends BaseView
{
    void showText(String html);
    void showError(String errorMessage);
}
