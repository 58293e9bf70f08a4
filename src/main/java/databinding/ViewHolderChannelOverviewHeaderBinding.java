/*
 * Wraps the overview header's root so it can be used like the other bindings. bind accepts any
 * View and does no cast or lookup.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_channel_overview_header: a plain View root with no data.
 */
public final class ViewHolderChannelOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewHolderChannelOverviewHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelOverviewHeaderBinding bind(@NonNull View rootView) {
    return new ViewHolderChannelOverviewHeaderBinding(rootView);
  }
}
