/*
 * Binds the all-folders screen. Its root is a SwipeRefreshLayout, exposed again as allFoldersSrl,
 * with an EpoxyRecyclerView and a FloatingActionButton found below it by id. bind casts the root
 * first, then looks up the list and then the button. The first one missing ends the lookups and is
 * named in a NullPointerException, so the constructor is only reached with all three views
 * present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The all-folders screen: the root is the SwipeRefreshLayout around the folder list and the add
 * button.
 */
public final class FragmentAllFoldersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout allFoldersSrl;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton foldersFab;

  private FragmentAllFoldersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout allFoldersSrl, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull FloatingActionButton foldersFab) {
    this.rootView = rootView;
    this.allFoldersSrl = allFoldersSrl;
    this.recyclerView = recyclerView;
    this.foldersFab = foldersFab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFoldersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. Code after it runs only on that path, with id
    // left at the view that was not found.
    missingId: {
      // The root is taken by cast because findChildViewById searches only the root's descendants.
      // A root of any other type throws ClassCastException here, before either lookup.
      SwipeRefreshLayout allFoldersSrl = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.foldersFab;
      FloatingActionButton foldersFab = ViewBindings.findChildViewById(rootView, id);
      if (foldersFab == null) {
        break missingId;
      }

      return new FragmentAllFoldersBinding((SwipeRefreshLayout) rootView, allFoldersSrl,
          recyclerView, foldersFab);
    }
    // Reached only through a break. For example, a layout that has the list but not the button is
    // reported under the resource name of foldersFab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
