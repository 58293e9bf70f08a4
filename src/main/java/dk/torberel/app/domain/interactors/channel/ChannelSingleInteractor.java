/*
 * Declares the contract for loading one channel by integer id: register a Callback with
 * setListener, then call loadChannel with an Input. Here onChannelLoaded delivers the Channel
 * itself rather than a bare success signal, and onError carries a ViewError. Input is an immutable
 * value compared by id alone.
 */
package dk.torberel.app.domain.interactors.channel;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

public abstract interface ChannelSingleInteractor extends Interactor {
  public abstract void setListener(ChannelSingleInteractor.Callback paramCallback);

  public abstract void loadChannel(ChannelSingleInteractor.Input paramInput);

  public static final class Input {
    private final int id;

    public final int getId() {
      return this.id;
    }

    public Input(int id) {
      this.id = id;
    }

    public boolean equals(Object paramObject) {
      if (this != paramObject) {
        if (paramObject instanceof Input) {
          Input input = (Input)paramObject;
          if (this.id == input.id) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Equal ids give equal hashes, matching equals; Integer.hashCode returns the value itself, so
     * new Input(42) hashes to 42.
     */
    public int hashCode() {
      return Integer.hashCode(this.id);
    }

    public String toString() {
      return "Input(id=" + this.id + ")";
    }
  }

  public static abstract interface Callback {
    public abstract void onError(ViewError param1ViewError);

    public abstract void onChannelLoaded(Channel param1Channel);
  }
}
