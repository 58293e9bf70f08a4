/*
 * Wraps a loading placeholder whose root is a LinearLayout and which exposes no child views. bind
 * only checks the root for null and casts it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The loading placeholder of the folder squares; it has no views to bind.
 */
public final class FolderSquaresLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FolderSquaresLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSquaresLoadingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // Here it fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FolderSquaresLoadingBinding((LinearLayout) rootView);
  }
}
