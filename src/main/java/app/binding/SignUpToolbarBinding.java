/*
 * Binds an included toolbar layout whose root must be an AppBarLayout containing an AppToolbar
 * with the signUpTb ID. SignUpBinding, PasswordSetupBinding and TermsBinding call bind on their
 * included views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import dk.torberel.app.presentation.widgets.AppToolbar;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignUpToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout root;

  @NonNull
  public final AppToolbar signUpTb;

  private SignUpToolbarBinding(@NonNull AppBarLayout root, @NonNull AppBarLayout rootView0,
      @NonNull AppToolbar toolbar) {
    this.root = root;
    this.signUpTb = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpToolbarBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so an included view that is not an AppBarLayout throws
    // ClassCastException before signUpTb is searched.
    AppBarLayout rootView0 = (AppBarLayout) rootView;

    int id;
    missingId: {
      id = R.id.signUpTb;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SignUpToolbarBinding((AppBarLayout) rootView, rootView0, toolbar);
    }
    // When called from another binding's bind, this exception propagates out through that caller
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
