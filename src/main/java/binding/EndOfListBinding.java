/*
 * Gives a typed handle on the end-of-list row. bind does no child lookup and no id check: it casts
 * the given view, so any view that is not a TextView makes it throw ClassCastException.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_end_of_list: a single TextView, which is both the root and endOfListTv.
 */
public final class EndOfListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView endOfListTv;

  private EndOfListBinding(@NonNull TextView rootView, @NonNull TextView endOfListTv) {
    this.rootView = rootView;
    this.endOfListTv = endOfListTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EndOfListBinding bind(@NonNull View rootView) {
    // The root itself is the label, so one cast serves both fields.
    TextView endOfListTv = (TextView) rootView;
    return new EndOfListBinding(endOfListTv, endOfListTv);
  }
}
