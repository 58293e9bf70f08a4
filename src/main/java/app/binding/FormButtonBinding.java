/*
 * Binds a single-button form layout: bind finds the button with id formButton under a FrameLayout
 * root and wraps both, or throws naming formButton when it is absent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button formButton;

  private FormButtonBinding(@NonNull FrameLayout rootView, @NonNull Button formButton) {
    this.rootView = rootView;
    this.formButton = formButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With only one lookup, id is always R.id.formButton when the error path is reached.
    missingId: {
      id = R.id.formButton;
      Button formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the button was
      // found.
      return new FormButtonBinding((FrameLayout) rootView, formButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
