/*
 * Wraps a view that is itself a CheckBox and exposes it both as the root and as checkbox. bind is
 * the only way to build one.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox root;

  @NonNull
  public final CheckBox checkbox;

  private CheckBoxBinding(@NonNull CheckBox root, @NonNull CheckBox checkbox) {
    this.root = root;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return root;
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and checkbox are the same object, so a view of any other type fails here with
    // ClassCastException.
    CheckBox root = (CheckBox) rootView;
    return new CheckBoxBinding(root, root);
  }
}
