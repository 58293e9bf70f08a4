/*
 * Extends ProgressView with callbacks to toggle loading and the empty state, and to replace or
 * append messages in the list.
 */
package dk.torberel.app.presentation.ui.mail.components.maillist;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface MailListView extends ProgressView
{
    void setLoading(boolean loading);

    void setEmptyVisible(boolean enabled);

    void replaceMessages(List<Message> messages);

    void appendMessages(List<Message> messages);
}
