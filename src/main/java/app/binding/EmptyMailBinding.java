/*
 * Binds a mail screen whose CoordinatorLayout root holds an empty-state header and subheader, a
 * mail list with pull-to-refresh, and two included sub-layouts. bind looks up eight children in a
 * fixed order. The two included ones are found as plain Views and handed to the bind methods of
 * MailListShimmerBinding and EmptyStateBinding. At this level, any missing view stops the lookup
 * and ends in one exception naming it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyMailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyMailHeader;

  @NonNull
  public final TextView emptyMailSubHeader;

  @NonNull
  public final ConstraintLayout emptyMailsCl;

  @NonNull
  public final EpoxyRecyclerView mailContentRv;

  @NonNull
  public final SwipeRefreshLayout refreshSrl;

  @NonNull
  public final MailListShimmerBinding shimmerLayout;

  private EmptyMailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView headerText,
      @NonNull TextView subHeaderText, @NonNull ConstraintLayout emptyMailsLayout,
      @NonNull LinearLayout mailContentLayout, @NonNull EpoxyRecyclerView mailContentList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MailListShimmerBinding shimmer,
      @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.emptyMailHeader = headerText;
    this.emptyMailSubHeader = subHeaderText;
    this.emptyMailsCl = emptyMailsLayout;
    this.mailContentRv = mailContentList;
    this.refreshSrl = refreshLayout;
    this.shimmerLayout = shimmer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null result breaks out of this block with id holding that view's id, so the first
    // absent view is the one reported.
    missingId: {
      id = R.id.emptyMailHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.emptyMailSubHeader;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      id = R.id.emptyMailsCl;
      ConstraintLayout emptyMailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMailsLayout == null) {
        break missingId;
      }

      // The content LinearLayout, and further down the view with id unverfiedUser, must both exist
      // for bind to succeed.
      id = R.id.mailContentLL;
      LinearLayout mailContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailContentLayout == null) {
        break missingId;
      }

      id = R.id.mailContentRv;
      EpoxyRecyclerView mailContentList = ViewBindings.findChildViewById(rootView, id);
      if (mailContentList == null) {
        break missingId;
      }

      id = R.id.refreshSrl;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining lookups run.
      MailListShimmerBinding binding_shimmer = MailListShimmerBinding.bind(shimmer);

      id = R.id.unverfiedUser;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The view found under unverfiedUser is wrapped as an EmptyStateBinding rather than kept as
      // a plain View.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      // The root cast happens last, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only after all children were found.
      return new EmptyMailBinding((CoordinatorLayout) rootView, headerText, subHeaderText,
          emptyMailsLayout, mailContentLayout, mailContentList, refreshLayout, binding_shimmer,
          binding_emptyState);
    }
    // getResourceName maps the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
