/*
 * Binds a folder edit form under a LinearLayout root: a title, a folder-root text, a name input, a
 * folder selection row, a delete icon, and cancel and save buttons. bind looks up eight children
 * by id in a fixed order and constructs the binding only when every one is found. The first
 * missing view ends the search, and its resource name is put in a NullPointerException. Callers
 * then reach the views through the public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FolderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView folderRootText;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout selectFolderLayout;

  @NonNull
  public final TextView titleText;

  private FolderEditBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ImageView deleteIcon, @NonNull TextView folderRootText,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull Button saveButton, @NonNull LinearLayout selectFolderLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteIcon = deleteIcon;
    this.folderRootText = folderRootText;
    this.nameEdit = nameEdit;
    this.saveButton = saveButton;
    this.selectFolderLayout = selectFolderLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed; reaching the return means
    // all eight views exist.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.folderRootTv;
      TextView folderRootText = ViewBindings.findChildViewById(rootView, id);
      if (folderRootText == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // The nameTil layout is required: if it is missing, bind throws even though nameEt was
      // found.
      id = R.id.nameTil;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectFolderLl;
      LinearLayout selectFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFolderLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast is done only after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FolderEditBinding((LinearLayout) rootView, cancelButton, deleteIcon, folderRootText,
          nameEdit, nameLayout, saveButton, selectFolderLayout, titleText);
    }
    // For example, if saveBtn is absent, id was last set to R.id.saveBtn, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
