/*
 * Link-button view: it sets the label and opens a URL, either plainly or together with a message
 * id.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import dk.torberel.app.presentation.base.BaseView;

public interface LinkButtonView extends BaseView
{
    public void setButtonText(String label);
    public void openUrl(String url);
    public void openFromNotification(int messageId, String url);
}
