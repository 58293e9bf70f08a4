/*
 * Binds a labelled dropdown field: bind finds the spinner, an error text and a label text under a
 * LinearLayout root, in that order. It builds the binding only if all three exist; otherwise it
 * reports the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropdownFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner dropdownSpr;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView labelTv;

  private DropdownFieldBinding(@NonNull LinearLayout rootView, @NonNull Spinner dropdown,
      @NonNull TextView errorText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.dropdownSpr = dropdown;
    this.errorTv = errorText;
    this.labelTv = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup jumps past the return to the error path, and id still names the failing view,
    // so the exception message points at it.
    missingId: {
      id = R.id.dropdownSpr;
      Spinner dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new DropdownFieldBinding((LinearLayout) rootView, dropdown, errorText, labelText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing label yields a name ending in id/labelTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
