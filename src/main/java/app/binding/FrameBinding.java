/*
 * Wraps a view that must be a FrameLayout with no required children. Null input throws
 * NullPointerException, and any other view type throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private FrameBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView0) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrameBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView before the cast, because
    // casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView0 = (FrameLayout) rootView;
    return new FrameBinding((FrameLayout) rootView, rootView0);
  }
}
