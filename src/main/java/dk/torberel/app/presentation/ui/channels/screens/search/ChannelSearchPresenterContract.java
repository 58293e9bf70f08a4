/*
 * Presenter contract for channel search, typed to ChannelSearchView, taking a searching flag, a
 * chosen channel or a query to show.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

import dk.torberel.app.domain.models.channel.Channel;
import dk.nodes.arch.presentation.base.BasePresenter;

public interface ChannelSearchPresenterContract extends BasePresenter<ChannelSearchView> {
    void setSearching(boolean searching);

    void showChannel(Channel channel);

    void showQuery(String query);
}
