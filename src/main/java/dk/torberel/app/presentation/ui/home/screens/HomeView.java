/*
 * View callbacks for the home screen. They cover loading and refresh indicators, channel and
 * message lists, channel data, notifications, errors, an empty state, edit mode, keyboard hiding,
 * channel controls, a dialog and text deeplinks.
 */
package dk.torberel.app.presentation.ui.home.screens;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.home.Control;
import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.notification.ChannelData;
import dk.torberel.app.domain.models.notification.NotificationOverviewItem;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    void setLoading(boolean isLoading);

    void showChannels(List<Channel> channels);

    void showChannelData(ChannelData data);

    void setRefreshing(boolean refreshing);

    /**
     * Has the same signature as FolderPreviewView.showMessages, taking a message list plus an
     * updateExisting flag.
     */
    void showMessages(List<Message> msgs, boolean updateExisting);

    void showNotification(NotificationOverviewItem notification);

    void showError(String title);

    void showEmptyState();

    void setEditMode(boolean isEditMode);

    void hideKeyboard();

    /**
     * This method and updateChannelTitle share their parameter types with the matching methods of
     * ChannelControlView.
     */
    void showControl(Channel channel, Control control);

    void updateChannelTitle(Channel channel, String buttonText);

    void showDialog();

    /**
     * Receives the link as a plain String.
     */
    void showTextDeeplink(String url);
}
