/*
 * Binds the terms screen: a LinearLayout root with accept and cancel buttons, a progress frame,
 * button and header rows, a WebView for the terms text and an included sign-up toolbar. bind looks
 * up nine child IDs in a fixed order and turns the last one into a nested SignUpToolbarBinding. It
 * throws a NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Found under the progressFl ID.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayout termsButtons;

  @NonNull
  public final LinearLayout termsHeader;

  /**
   * WebView found under the termsWV ID.
   */
  @NonNull
  public final WebView terms;

  /**
   * Nested binding over the toolbarInclude view, whose getRoot is that view.
   */
  @NonNull
  public final SignUpToolbarBinding toolbar;

  private TermsBinding(@NonNull LinearLayout root, @NonNull Button acceptButton,
      @NonNull Button cancelButton, @NonNull TextView header, @NonNull FrameLayout progress,
      @NonNull TextView subHeader, @NonNull LinearLayout termsButtons,
      @NonNull LinearLayout termsHeader, @NonNull WebView terms,
      @NonNull SignUpToolbarBinding toolbar) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.progress = progress;
    this.termsButtons = termsButtons;
    this.termsHeader = termsHeader;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so breaking out leaves the failing ID for
    // the message. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.acceptBtn;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressFl;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subHeaderTv;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.termsButtonsLl;
      LinearLayout termsButtons = ViewBindings.findChildViewById(rootView, id);
      if (termsButtons == null) {
        break missingId;
      }

      id = R.id.termsHeaderLl;
      LinearLayout termsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsHeader == null) {
        break missingId;
      }

      id = R.id.termsWV;
      WebView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The nested bind runs last, after every direct child has been found. If the included view
      // lacks signUpTb, its own exception escapes from here rather than the one below.
      SignUpToolbarBinding toolbar = SignUpToolbarBinding.bind(toolbarInclude);

      // The root is cast only after all lookups succeed, so missing children are reported before a
      // wrong root type raises ClassCastException.
      return new TermsBinding((LinearLayout) rootView, acceptButton, cancelButton, header,
          progress, subHeader, termsButtons, termsHeader, terms, toolbar);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
