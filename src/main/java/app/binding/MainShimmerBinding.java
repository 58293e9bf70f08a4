/*
 * Checks that a ConstraintLayout root contains a LinearLayout with the mainShimmer ID, then wraps
 * the root. If that child is absent, bind throws a NullPointerException naming the ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private MainShimmerBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout mainShimmer) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainShimmer;
      LinearLayout mainShimmer = ViewBindings.findChildViewById(rootView, id);
      if (mainShimmer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      return new MainShimmerBinding((ConstraintLayout) rootView, mainShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
