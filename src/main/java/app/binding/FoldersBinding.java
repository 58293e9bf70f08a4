/*
 * Binds the folders screen, a FrameLayout root holding an add-folder button, a main floating
 * action button, a refresh container, several LinearLayout sections, a progress FrameLayout and
 * two plain views. bind tries the nine ids in a fixed order and stops at the first that no
 * descendant carries, then throws with that id's resource name. When all nine resolve, it casts
 * the root and stores every view in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FoldersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addFolderBtn;

  /**
   * bottomDivider and editMarginView are typed as plain View, so callers get only View methods on
   * them unless they cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View editMarginView;

  @NonNull
  public final LinearLayout foldersLl;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final FrameLayout progressFl;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final LinearLayout systemFoldersLl;

  @NonNull
  public final LinearLayout userFolderEmptyLl;

  private FoldersBinding(@NonNull FrameLayout rootView, @NonNull Button addFolderButton,
      @NonNull View bottomDivider, @NonNull View editMarginView,
      @NonNull LinearLayout foldersLayout, @NonNull FloatingActionButton mainFab,
      @NonNull FrameLayout progressLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout systemFoldersLayout, @NonNull LinearLayout userFolderEmptyLayout) {
    this.rootView = rootView;
    this.addFolderBtn = addFolderButton;
    this.bottomDivider = bottomDivider;
    this.editMarginView = editMarginView;
    this.foldersLl = foldersLayout;
    this.mainFab = mainFab;
    this.progressFl = progressLayout;
    this.refreshSrl = refreshLayout;
    this.systemFoldersLl = systemFoldersLayout;
    this.userFolderEmptyLl = userFolderEmptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id tracks the current lookup; a break here carries it to the error path, so the message
    // names the view that was not found and later lookups are skipped.
    missingId: {
      id = R.id.addFolderBtn;
      Button addFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (addFolderButton == null) {
        break missingId;
      }

      // Later views are searched for only once all earlier ones were found, so when two views are
      // missing only the first is reported.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.editMarginView;
      View editMarginView = ViewBindings.findChildViewById(rootView, id);
      if (editMarginView == null) {
        break missingId;
      }

      id = R.id.foldersLl;
      LinearLayout foldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldersLayout == null) {
        break missingId;
      }

      id = R.id.mainFab;
      FloatingActionButton mainFab = ViewBindings.findChildViewById(rootView, id);
      if (mainFab == null) {
        break missingId;
      }

      id = R.id.progressFl;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refreshSrl;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.systemFoldersLl;
      LinearLayout systemFoldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemFoldersLayout == null) {
        break missingId;
      }

      id = R.id.userFolderEmptyLl;
      LinearLayout userFolderEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFolderEmptyLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all nine lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FoldersBinding((FrameLayout) rootView, addFolderButton, bottomDivider,
          editMarginView, foldersLayout, mainFab, progressLayout, refreshLayout, systemFoldersLayout,
          userFolderEmptyLayout);
    }
    // For example, if refreshSrl is absent, the first six lookups pass and the message ends with
    // refreshSrl's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
