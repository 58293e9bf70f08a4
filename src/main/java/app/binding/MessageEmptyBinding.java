/*
 * Binds the empty-folder row: a LinearLayout root with a header text and a subheader text found by
 * id. bind looks them up in that order. The first one missing is reported by resource name in a
 * NullPointerException; otherwise the root is cast and the binding built.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The empty-folder row: a LinearLayout root with a header and a subheader text.
 */
public final class MessageEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyHeader;

  @NonNull
  public final TextView emptySubHeader;

  private MessageEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyHeader,
      @NonNull TextView emptySubHeader) {
    this.rootView = rootView;
    this.emptyHeader = emptyHeader;
    this.emptySubHeader = emptySubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still names the view
    // that was not found when the exception is built below.
    missingId: {
      id = R.id.emptyHeader;
      TextView emptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.emptySubHeader;
      TextView emptySubHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptySubHeader == null) {
        break missingId;
      }

      // Both texts are found before the root is cast, so a root that is not a LinearLayout fails
      // with ClassCastException only when both children exist.
      return new MessageEmptyBinding((LinearLayout) rootView, emptyHeader, emptySubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
