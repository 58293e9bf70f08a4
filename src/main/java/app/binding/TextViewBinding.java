package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTv;

  private TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.labelTv = textView2;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because @NonNull is only an annotation and does not stop a null at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single TextView, so labelTv and the root are the same object. Any other
    // view type throws ClassCastException.
    TextView textView2 = (TextView) rootView;

    return new TextViewBinding((TextView) rootView, textView2);
  }
}
