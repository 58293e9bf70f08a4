/*
 * Binds a login-provider screen under a ConstraintLayout root: a detail text, a header text, an
 * included toolbar section, and email, primary and secondary login buttons. bind looks up six ids
 * in a fixed order. The include4 view is found as a plain View and wrapped by
 * SignUpToolbarBinding.bind before the buttons are searched. Missing any of them ends in one
 * exception naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailTv;

  /**
   * The included section is held as its own binding, so its child views are reached through
   * include4 rather than directly.
   */
  @NonNull
  public final SignUpToolbarBinding include4;

  @NonNull
  public final Button loginProviderEmail;

  @NonNull
  public final Button loginProviderPrimary;

  @NonNull
  public final Button loginProviderSecondary;

  private LoginProviderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailText,
      @NonNull TextView headerText, @NonNull SignUpToolbarBinding providerSection,
      @NonNull Button emailButton, @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.detailTv = detailText;
    this.include4 = providerSection;
    this.loginProviderEmail = emailButton;
    this.loginProviderPrimary = primaryButton;
    this.loginProviderSecondary = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginProviderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.detailTv;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // headerTv is required for bind to succeed; a layout without it throws even when the buttons
      // are present.
      id = R.id.headerTv;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.include4;
      View providerSection = ViewBindings.findChildViewById(rootView, id);
      if (providerSection == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so this happens before the three button
      // lookups run.
      SignUpToolbarBinding binding_providerSection = SignUpToolbarBinding.bind(providerSection);

      id = R.id.loginProviderEmail;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.loginProviderPrimary;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.loginProviderSecondary;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view message.
      return new LoginProviderBinding((ConstraintLayout) rootView, detailText, headerText,
          binding_providerSection, emailButton, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
