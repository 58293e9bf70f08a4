/*
 * Binds one folder tile whose LinearLayout root holds an icon, a name text and a badge count text.
 * inflate creates the view from the folder_square_single layout, adds it to the parent if asked,
 * and hands it to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one missing. Callers either inflate through here or pass
 * an already inflated root to bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One folder square: a LinearLayout root with the folder's icon, name and unread badge.
 */
public final class FolderSquareSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView folderIconIv;

  @NonNull
  public final TextView folderName1Tv;

  @NonNull
  public final TextView badgeCountTv;

  private FolderSquareSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderIconIv,
      @NonNull TextView folderName1Tv, @NonNull TextView badgeCountTv) {
    this.rootView = rootView;
    this.folderIconIv = folderIconIv;
    this.folderName1Tv = folderName1Tv;
    this.badgeCountTv = badgeCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSquareSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and leaves id set to the view
    // that was not found so it can be named below.
    missingId: {
      id = R.id.folderIconIv;
      ImageView folderIconIv = ViewBindings.findChildViewById(rootView, id);
      if (folderIconIv == null) {
        break missingId;
      }

      id = R.id.folderName1Tv;
      TextView folderName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (folderName1Tv == null) {
        break missingId;
      }

      id = R.id.badgeCountTv;
      TextView badgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTv == null) {
        break missingId;
      }

      return new FolderSquareSingleBinding((LinearLayout) rootView, folderIconIv, folderName1Tv,
          badgeCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FolderSquareSingleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params. The
    // add below is then done by hand, so that bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.folder_square_single, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. A layout missing one of the three children therefore
      // throws only after the incomplete view is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
