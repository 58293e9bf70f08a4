/*
 * Binds a folder-details screen made of a list, a floating action button and a pull-to-refresh
 * container that is the root itself. bind casts the root first, then finds the list and the button
 * by id. It builds the binding only if both are present; otherwise it throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.View;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root itself is the SwipeRefreshLayout, so folderDetailSrl and getRoot() return the same view.
 */
public final class FolderDetailsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView folderDetailsList;

  @NonNull
  public final SwipeRefreshLayout folderDetailSrl;

  @NonNull
  public final FloatingActionButton foldersDetailsFab;

  private FolderDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView folderDetailsList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FloatingActionButton detailsFab) {
    this.rootView = rootView;
    this.folderDetailsList = folderDetailsList;
    this.folderDetailSrl = refreshLayout;
    this.foldersDetailsFab = detailsFab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a SwipeRefreshLayout throws
      // ClassCastException at once, before id is ever assigned.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The list's id is folderDetailsEpoxyRv, which differs from its field name, so the layout
      // must keep that exact id.
      id = R.id.folderDetailsEpoxyRv;
      EpoxyRecyclerView folderDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (folderDetailsList == null) {
        break missingId;
      }

      id = R.id.foldersDetailsFab;
      FloatingActionButton detailsFab = ViewBindings.findChildViewById(rootView, id);
      if (detailsFab == null) {
        break missingId;
      }

      return new FolderDetailsBinding((SwipeRefreshLayout) rootView, folderDetailsList, refreshLayout,
          detailsFab);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
