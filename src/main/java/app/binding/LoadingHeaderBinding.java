/*
 * Wraps the loading placeholder of a folder header, whose LinearLayout root has no child views to
 * expose. bind only rejects a null root and casts it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The loading placeholder of a folder list header; it has no views to bind.
 */
public final class LoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingHeaderBinding bind(@NonNull View rootView) {
    // Casting null would pass silently in Java, so the null root is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingHeaderBinding((LinearLayout) rootView);
  }
}
