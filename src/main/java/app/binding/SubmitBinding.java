/*
 * Binds a FrameLayout root that must contain a Button with the submitBtn ID, exposed as
 * submitButton. bind throws a NullPointerException naming submitBtn when that child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button submitButton;

  private SubmitBinding(@NonNull FrameLayout root, @NonNull Button submitButton) {
    this.root = root;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitBtn;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a missing button is reported even when
      // the root is not a FrameLayout.
      return new SubmitBinding((FrameLayout) rootView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
