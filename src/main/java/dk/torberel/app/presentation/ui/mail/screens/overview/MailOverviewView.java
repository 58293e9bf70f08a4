/*
 * View contract for the mail overview: refresh and loading indicators, empty state, a text notice,
 * the message list, and the unread count.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface MailOverviewView extends BaseView {
    void setRefreshing(boolean refreshing);

    void showEmptyState(boolean show);

    void showLoading(boolean show);

    void showMessage(String text, boolean flag);

    void showMessages(List<Message> messages, boolean flag, boolean secondFlag);

    /**
     * The count is a boxed Integer, so null can be passed.
     */
    void showUnreadCount(Integer count);
}
