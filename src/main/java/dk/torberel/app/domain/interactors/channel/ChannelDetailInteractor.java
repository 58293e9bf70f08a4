package dk.torberel.app.domain.interactors.channel;

import dk.torberel.app.domain.models.local.ViewError;
import dk.nodes.arch.domain.interactor.Interactor;

/**
 * Declares the contract for loading a channel's detail by integer id: register a DetailCallback
 * with setListener, then call loadDetail with a DetailInput. The callback's onDetailLoaded carries
 * no data, so a listener gets only the signal of success, while onDetailError carries a ViewError.
 * DetailInput is an immutable value compared by id.
 */
public abstract interface ChannelDetailInteractor extends Interactor {
  public abstract void setListener(ChannelDetailInteractor.DetailCallback paramDetailCallback);

  public abstract void loadDetail(ChannelDetailInteractor.DetailInput paramDetailInput);

  public static final class DetailInput {
    private final int id;

    public final int getId() {
      return this.id;
    }

    public DetailInput(int id) {
      this.id = id;
    }

    public boolean equals(Object paramObject) {
      if (this != paramObject) {
        if (paramObject instanceof DetailInput) {
          DetailInput detailInput = (DetailInput)paramObject;
          if (this.id == detailInput.id) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      return Integer.hashCode(this.id);
    }

    public String toString() {
      // Prints with the label Input; for example, new DetailInput(7) gives Input(id=7).
      return "Input(id=" + this.id + ")";
    }
  }

  public static abstract interface DetailCallback {
    public abstract void onDetailLoaded();

    public abstract void onDetailError(ViewError param1ViewError);
  }
}
