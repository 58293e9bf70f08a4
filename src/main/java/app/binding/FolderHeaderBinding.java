/*
 * Wraps an inflated folder-header layout whose root is a LinearLayout and exposes its two
 * TextViews as fields. bind looks each child up by id in a fixed order. At the first one absent it
 * leaves the labelled block and throws, naming that id. Otherwise it casts the root and builds the
 * binding. The constructor is private, so bind is the only way to get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A folder list header: a LinearLayout root with a header and a subheader text.
 */
public final class FolderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderHeaderTv;

  @NonNull
  public final TextView folderSubHeaderTv;

  private FolderHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView folderHeaderTv,
      @NonNull TextView folderSubHeaderTv) {
    this.rootView = rootView;
    this.folderHeaderTv = folderHeaderTv;
    this.folderSubHeaderTv = folderSubHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still holds the id that
    // was not found, and the lines after the block report it.
    missingId: {
      id = R.id.folderHeaderTv;
      TextView folderHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (folderHeaderTv == null) {
        break missingId;
      }

      id = R.id.folderSubHeaderTv;
      TextView folderSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (folderSubHeaderTv == null) {
        break missingId;
      }

      // The cast runs only after both children were found. A root that is not a LinearLayout then
      // throws ClassCastException instead of the missing-view error.
      return new FolderHeaderBinding((LinearLayout) rootView, folderHeaderTv, folderSubHeaderTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
