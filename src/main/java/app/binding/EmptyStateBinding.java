/*
 * Checks that a LinearLayout root holds an empty-state button, header text and body text, then
 * wraps the root. bind is the only entry point, and getRoot returns the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private EmptyStateBinding(@NonNull LinearLayout root, @NonNull Button emptyStateButton,
      @NonNull TextView emptyStateHeader, @NonNull TextView emptyStateText) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a null result breaks out with the
    // failing ID still set. Lookups stop at the first missing view, in the order shown.
    missingId: {
      id = R.id.emptyStateBtn;
      Button emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.emptyStateHeaderTv;
      TextView emptyStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeader == null) {
        break missingId;
      }

      id = R.id.emptyStateTextTv;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      return new EmptyStateBinding((LinearLayout) rootView, emptyStateButton, emptyStateHeader,
          emptyStateText);
    }
    // Reached only through a break. The resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
