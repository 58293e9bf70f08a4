/*
 * Binds a folder list screen: bind finds a list and a pull-to-refresh container by id under a
 * ConstraintLayout root and wraps them. If either is missing, it throws, naming whichever was
 * missing first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FolderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView folderList;

  @NonNull
  public final SwipeRefreshLayout folderSwipe;

  private FolderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView folderList, @NonNull SwipeRefreshLayout folderRefresh) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.folderSwipe = folderRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The list's id is folderEpoxyRv and the refresh container's is folderSwipe; both must exist
      // in the layout, and the list is checked first.
      id = R.id.folderEpoxyRv;
      EpoxyRecyclerView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.folderSwipe;
      SwipeRefreshLayout folderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (folderRefresh == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type gives
      // ClassCastException instead of the missing-view message.
      return new FolderListBinding((ConstraintLayout) rootView, folderList, folderRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
