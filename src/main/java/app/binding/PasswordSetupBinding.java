/*
 * Binds the password setup screen: a FrameLayout root whose content area, continue button, two
 * password fields with their layouts, progress overlay and nested sign-up toolbar are exposed as
 * fields. bind checks thirteen child views in a fixed order and builds the toolbar binding from
 * the included view. It throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import dk.nodes.nstack.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PasswordSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button continueButton;

  /**
   * Binding of the included toolbar layout, built by SignUpToolbarBinding.bind on the include3
   * view. Its getRoot returns that included view.
   */
  @NonNull
  public final SignUpToolbarBinding include;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  /**
   * Parameters arrive in the same order bind looks the views up, and each exposed field is set
   * from its matching parameter.
   */
  private PasswordSetupBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout content,
      @NonNull Button continueButton, @NonNull LinearLayout desc, @NonNull TextView detailTv,
      @NonNull TextView headerTv, @NonNull SignUpToolbarBinding include,
      @NonNull EditText password, @NonNull TextInputLayout passwordLayout,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressBar,
      @NonNull EditText repeatPassword, @NonNull TextInputLayout repeatPasswordLayout,
      @NonNull ScrollView scroll) {
    this.root = root;
    this.content = content;
    this.continueButton = continueButton;
    this.include = include;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordLayout = repeatPasswordLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PasswordSetupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first sets id, so breaking out leaves the failing ID for the message below.
    // Only the first absent view in this order is reported, and the lookups after it never run.
    missingId: {
      // The bare R in this file is the one imported from dk.nodes.nstack, so only content and
      // scrollView take their IDs from it. All other IDs are written with the full
      // sv.torberel.activities.R name, and changing the import changes which class these two come
      // from.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.continueBtn;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.desc;
      LinearLayout desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.include3;
      // The include is fetched as a plain View and handed to SignUpToolbarBinding.bind. That bind
      // casts it to AppBarLayout and requires its own signUpTb child.
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // If signUpTb is missing, the nested bind throws its own NullPointerException, which leaves
      // this method directly and skips the password lookups that follow.
      SignUpToolbarBinding include = SignUpToolbarBinding.bind(include3);

      id = sv.torberel.activities.R.id.passwordEt;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.passwordTil;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.progressBar2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.repeatPasswordEt;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = sv.torberel.activities.R.id.repeatPasswordTil;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a non-FrameLayout root
      // raises ClassCastException.
      return new PasswordSetupBinding((FrameLayout) rootView, content, continueButton, desc,
          detailTv, headerTv, include, password, passwordLayout, progress, progressBar,
          repeatPassword, repeatPasswordLayout, scroll);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
