package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a root view without looking up children or casting, so any View type is accepted.
 */
public final class RootViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  private RootViewBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RootViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootViewBinding(rootView);
  }
}
