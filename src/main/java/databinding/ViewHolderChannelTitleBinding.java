/*
 * Gives typed access to a category title row. bind neither searches children nor checks ids: it
 * casts the given view, so anything but a TextView throws ClassCastException.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_channel_title: a single TextView, which is both the root and
 * channelCategoryTitleTv.
 */
public final class ViewHolderChannelTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView channelCategoryTitleTv;

  private ViewHolderChannelTitleBinding(@NonNull TextView rootView, @NonNull TextView channelCategoryTitleTv) {
    this.rootView = rootView;
    // Both fields hold the same object, so text set through channelCategoryTitleTv changes the
    // view getRoot returns.
    this.channelCategoryTitleTv = channelCategoryTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelTitleBinding bind(@NonNull View rootView) {
    TextView channelCategoryTitleTv = (TextView) rootView;
    return new ViewHolderChannelTitleBinding(channelCategoryTitleTv, channelCategoryTitleTv);
  }
}
