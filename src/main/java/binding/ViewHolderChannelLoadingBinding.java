/*
 * Gives a typed handle on the loading row's ProgressBar. bind looks nothing up: it casts the given
 * view, so a view that is not a ProgressBar makes it throw ClassCastException.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_channel_loading: a single ProgressBar, which is the root.
 */
public final class ViewHolderChannelLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewHolderChannelLoadingBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelLoadingBinding bind(@NonNull View rootView) {
    return new ViewHolderChannelLoadingBinding((ProgressBar) rootView);
  }
}
