/*
 * Binds one folder row: a FrameLayout root holding a checkbox, folder icon, name, badge count,
 * edit and chevron icons, and three line views. bind looks up twelve children by id in a fixed
 * order and builds the binding only if all are found; otherwise it throws with the first missing
 * view's name. inflate builds the row from the viewholder_folder layout, attaches it to the parent
 * only when asked, and passes the new root to bind, so it fails the same way bind does.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FolderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout arrowFl;

  @NonNull
  public final TextView badgeCountTv;

  @NonNull
  public final ImageButton checkboxIb;

  @NonNull
  public final ImageView chevronRightIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout folderLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View topFullLineV;

  @NonNull
  public final View underFullLineV;

  @NonNull
  public final View underLineV;

  private FolderItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arrowLayout,
      @NonNull TextView badgeCountText, @NonNull ImageButton checkbox,
      @NonNull ImageView chevronRightIcon, @NonNull ImageView editIcon,
      @NonNull FrameLayout folderFrameLayout, @NonNull LinearLayout folderLayout,
      @NonNull ImageView icon, @NonNull TextView nameText, @NonNull View topFullLine,
      @NonNull View underFullLine, @NonNull View underLine) {
    this.rootView = rootView;
    this.arrowFl = arrowLayout;
    this.badgeCountTv = badgeCountText;
    this.checkboxIb = checkbox;
    this.chevronRightIv = chevronRightIcon;
    this.editIv = editIcon;
    this.folderLl = folderLayout;
    this.icon = icon;
    this.nameTv = nameText;
    this.topFullLineV = topFullLine;
    this.underFullLineV = underFullLine;
    this.underLineV = underLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null result breaks out with id naming that view, so later lookups are skipped. For
    // example, if editIv is missing, the first four lookups succeed and the message names editIv.
    missingId: {
      id = R.id.arrowFl;
      FrameLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      id = R.id.badgeCountTv;
      TextView badgeCountText = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountText == null) {
        break missingId;
      }

      id = R.id.checkboxIb;
      ImageButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.chevronRightIv;
      ImageView chevronRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightIcon == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // folderFl must exist for bind to succeed; a row without it throws even when every other
      // view is present.
      id = R.id.folderFl;
      FrameLayout folderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderFrameLayout == null) {
        break missingId;
      }

      id = R.id.folderLl;
      LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderLayout == null) {
        break missingId;
      }

      // The icon field is filled from the view with id iconIv, not from an id named icon.
      id = R.id.iconIv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.topFullLineV;
      View topFullLine = ViewBindings.findChildViewById(rootView, id);
      if (topFullLine == null) {
        break missingId;
      }

      id = R.id.underFullLineV;
      View underFullLine = ViewBindings.findChildViewById(rootView, id);
      if (underFullLine == null) {
        break missingId;
      }

      id = R.id.underLineV;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a root of another type throws
      // ClassCastException.
      return new FolderItemBinding((FrameLayout) rootView, arrowLayout, badgeCountText, checkbox,
          chevronRightIcon, editIcon, folderFrameLayout, folderLayout, icon, nameText, topFullLine,
          underFullLine, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the row and binds it. The parent supplies layout parameters in every case, and
   * attachToParent only decides whether the root is added to it.
   */
  @NonNull
  public static FolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the row itself rather than
    // the parent, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.viewholder_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the row may already be
    // attached to the parent.
    return bind(root);
  }
}
