/*
 * Binds the sign-up form: a FrameLayout root with name and email fields and their layouts, a
 * continue button, a progress overlay, a scroll view and an included toolbar bound through
 * SignUpToolbarBinding. bind looks up eleven child IDs in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  /**
   * Nested binding for the include2 view, whose getRoot is that included AppBarLayout.
   */
  @NonNull
  public final SignUpToolbarBinding include;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters follow bind's lookup order rather than the field order. Each exposed field is
   * assigned from its matching parameter.
   */
  private SignUpBinding(@NonNull FrameLayout root, @NonNull Button continueButton,
      @NonNull TextView detail, @NonNull EditText email, @NonNull TextInputLayout emailLayout,
      @NonNull TextView header, @NonNull SignUpToolbarBinding include, @NonNull EditText name,
      @NonNull TextInputLayout nameLayout, @NonNull FrameLayout progress,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scroll) {
    this.root = root;
    this.continueBtn = continueButton;
    this.emailEt = email;
    this.emailTil = emailLayout;
    this.include = include;
    this.nameEt = name;
    this.nameTil = nameLayout;
    this.progress = progress;
    this.scrollView = scroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out of this block
    // with that ID ready for the error message. Views after the first missing one are never
    // searched.
    missingId: {
      id = R.id.continueBtn;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.emailEt;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTil;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is found as a plain View and then bound on its own. If it is not an
      // AppBarLayout, or lacks signUpTb, the nested bind throws and this method exits before
      // nameEt is checked.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      SignUpToolbarBinding include = SignUpToolbarBinding.bind(include2);

      id = R.id.nameEt;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTil;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All other IDs here come from the imported sv.torberel.activities.R. This one is taken from
      // dk.nodes.nstack.R, so the scroll view must carry that class's scrollView ID.
      id = dk.nodes.nstack.R.id.scrollView;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new SignUpBinding((FrameLayout) rootView, continueButton, detail, email, emailLayout,
          header, include, name, nameLayout, progress, progressBar, scroll);
    }
    // Reached only through a break, with id holding the ID of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
