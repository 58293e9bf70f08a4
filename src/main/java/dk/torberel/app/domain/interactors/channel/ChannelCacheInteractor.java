package dk.torberel.app.domain.interactors.channel;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

import java.util.List;

/**
 * Declares the contract for loading the channel list: the caller registers a ChannelsCallback via
 * setListener and then calls loadChannels with a CacheInput whose single flag is named cached. The
 * callback receives either the list of Channel objects or a ViewError. CacheInput is an immutable
 * value compared by that flag.
 */
public abstract interface ChannelCacheInteractor extends Interactor {
  public abstract void setListener(ChannelCacheInteractor.ChannelsCallback paramChannelsCallback);

  public abstract void loadChannels(ChannelCacheInteractor.CacheInput paramCacheInput);

  public static final class CacheInput {
    private final boolean cached;

    public final boolean getCached() {
      return this.cached;
    }

    public CacheInput(boolean cached) {
      this.cached = cached;
    }

    public boolean equals(Object paramObject) {
      if (this != paramObject) {
        if (paramObject instanceof CacheInput) {
          CacheInput cacheInput = (CacheInput)paramObject;
          if (this.cached == cacheInput.cached) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Only two values exist: true hashes to 1 and false to 0, which keeps hashing consistent with
     * equals comparing the flag alone.
     */
    public int hashCode() {
      return this.cached ? 1 : 0;
    }

    public String toString() {
      return "Input(cached=" + this.cached + ")";
    }
  }

  public static abstract interface ChannelsCallback {
    public abstract void onChannelsLoaded(List<Channel> param1List);

    public abstract void onError(ViewError param1ViewError);
  }
}
