/*
 * Declares the contract for loading channels for a list: the caller registers a
 * ChannelListCallback via setListener and then calls loadChannels with a ChannelListInput holding
 * two flags, cached and pinnedOnly. The callback is wider than a plain result listener. Besides
 * the full-list, empty and error outcomes, it has per-channel hooks for loaded, pinned and
 * with-home-content results, and isCached lets the implementation ask the listener a yes-or-no
 * question. ChannelListInput is an immutable pair of flags compared field by field.
 */
package dk.torberel.app.domain.interactors.channel;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.home.HomeContent;
import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

public abstract interface ChannelListInteractor extends Interactor {
  public abstract void setListener(ChannelListInteractor.ChannelListCallback paramChannelListCallback);

  public abstract void loadChannels(ChannelListInteractor.ChannelListInput paramChannelListInput);

  public static abstract interface ChannelListCallback {
    public abstract void onChannelsLoaded(List<Channel> param1List);

    public abstract void onChannelPinned(Channel param1Channel);

    public abstract boolean isCached();

    public abstract void onChannelLoaded(Channel param1Channel);

    public abstract void onChannelWithContent(Channel param1Channel, HomeContent param1HomeContent);

    public abstract void onChannelsEmpty();

    public abstract void onError(ViewError param1ViewError);
  }

  public static final class ChannelListInput {
    private final boolean cached;

    private final boolean pinnedOnly;

    public final boolean getCached() {
      return this.cached;
    }

    public final boolean getPinnedOnly() {
      return this.pinnedOnly;
    }

    public ChannelListInput(boolean cached, boolean pinnedOnly) {
      this.cached = cached;
      this.pinnedOnly = pinnedOnly;
    }

    public boolean equals(Object paramObject) {
      if (this != paramObject) {
        if (paramObject instanceof ChannelListInput) {
          ChannelListInput channelListInput = (ChannelListInput)paramObject;
          if (this.cached == channelListInput.cached && this.pinnedOnly == channelListInput.pinnedOnly) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      // Folds the two flags into four distinct codes: cached=true with pinnedOnly=false gives
      // 1*31+0=31; false with true gives 1; both true gives 32; both false gives 0.
      return (this.cached ? 1 : 0) * 31 + (this.pinnedOnly ? 1 : 0);
    }

    public String toString() {
      return "Input(cached=" + this.cached + ", pinnedOnly=" + this.pinnedOnly + ")";
    }
  }
}
