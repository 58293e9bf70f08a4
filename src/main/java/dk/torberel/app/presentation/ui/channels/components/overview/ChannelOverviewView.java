/*
 * Declares how the overview presenter updates its screen: show every category or a single category
 * result, show a channel or a message, and toggle a progress indicator.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelCategoryResult;
import dk.torberel.app.presentation.base.BaseView;

import java.util.List;

public interface ChannelOverviewView extends BaseView
{
    void showCategories(List<? extends ChannelCategoryResult> result);

    void showCategoryResult(ChannelCategoryResult result);

    void showChannel(Channel channel);

    void showMessage(String message);

    void setProgressVisible(boolean visible);
}
