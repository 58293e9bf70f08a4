/*
 * Binds an AppBarLayout root that holds a TabLayout and an AppToolbar, exposed as mainTablayout
 * and toolbar. bind looks up the tab layout first, then the toolbar. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.torberel.app.presentation.widgets.AppToolbar;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout root;

  @NonNull
  public final TabLayout mainTablayout;

  @NonNull
  public final AppToolbar toolbar;

  private MainTabsBinding(@NonNull AppBarLayout root, @NonNull AppBarLayout rootView0,
      @NonNull TabLayout tabs, @NonNull AppToolbar toolbar) {
    this.root = root;
    this.mainTablayout = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is inside the labeled block but before any lookup, so a wrong root type throws
      // ClassCastException ahead of any missing-ID error.
      AppBarLayout rootView0 = (AppBarLayout) rootView;

      id = R.id.mainTablayout;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.mainTb;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // root and rootView0 are the same AppBarLayout object, cast twice.
      return new MainTabsBinding((AppBarLayout) rootView, rootView0, tabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
