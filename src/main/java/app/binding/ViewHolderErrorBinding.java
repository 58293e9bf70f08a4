/*
 * Binds an error row: a LinearLayout root holding a title text and a message text found by id.
 * bind looks up the title first and then the message. Whichever is missing first is named in a
 * NullPointerException; with both present, the cast root and the two views go to the private
 * constructor.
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
 * The error row: a LinearLayout root with the error's title and message.
 */
public final class ViewHolderErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTitleTv;

  @NonNull
  public final TextView errorMessageTv;

  private ViewHolderErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTitleTv,
      @NonNull TextView errorMessageTv) {
    this.rootView = rootView;
    this.errorTitleTv = errorTitleTv;
    this.errorMessageTv = errorMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. Only the code after it uses id, which at that
    // point holds the view that was not found.
    missingId: {
      id = R.id.errorTitleTv;
      TextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      return new ViewHolderErrorBinding((LinearLayout) rootView, errorTitleTv, errorMessageTv);
    }
    // Reached only by a break. A layout lacking the message text, for example, is reported under
    // the resource name of errorMessageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
