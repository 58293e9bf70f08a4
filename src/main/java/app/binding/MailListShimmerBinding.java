/*
 * bind casts the view to FrameLayout before any lookup. It then throws a NullPointerException
 * naming the ID if the shimmer child is absent. root and shimmerMailListContainer end up as the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the mail list shimmer layout. It exposes the FrameLayout root as
 * shimmerMailListContainer and needs a shimmer child to be present.
 */
public final class MailListShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout shimmerMailListContainer;

  private MailListShimmerBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ShimmerFrameLayout shimmer) {
    this.root = root;
    this.shimmerMailListContainer = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MailListShimmerBinding bind(@NonNull View rootView) {
    // The cast sits before the labeled block, so a root of the wrong type throws
    // ClassCastException before the shimmer lookup runs.
    FrameLayout rootView0 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.shimmerMailListContainerFl;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new MailListShimmerBinding((FrameLayout) rootView, rootView0, shimmer);
    }
    // Only one ID is searched, so any message from here names shimmerMailListContainerFl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
