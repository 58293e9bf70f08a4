package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a plain View. The root and view refer to the same object.
 */
public final class PlainViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final View view;

  private PlainViewBinding(@NonNull View root, @NonNull View view) {
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlainViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = (View) rootView;
    return new PlainViewBinding(rootView, view);
  }
}
