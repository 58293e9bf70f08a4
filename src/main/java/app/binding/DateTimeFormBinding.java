/*
 * Binds a date-and-time form made of two text input fields and their enclosing layouts inside a
 * ConstraintLayout root. The static bind method looks up each child by id in a fixed order and
 * stops at the first one not found. Only when every lookup succeeds does it wrap the views in a
 * binding whose public final fields expose them to callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateTimeFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dateEt;

  @NonNull
  public final TextInputLayout dateTil;

  @NonNull
  public final TextInputEditText timeEt;

  @NonNull
  public final TextInputLayout timeTil;

  private DateTimeFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dateEditText, @NonNull TextInputLayout dateLayout,
      @NonNull Guideline guideline, @NonNull TextInputEditText timeEditText,
      @NonNull TextInputLayout timeLayout) {
    this.rootView = rootView;
    this.dateEt = dateEditText;
    this.dateTil = dateLayout;
    this.timeEt = timeEditText;
    this.timeTil = timeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error path with id still set to the missing view. For example, if dateTil is
    // absent, the dateEt lookup succeeds, id becomes R.id.dateTil, and the later lookups are never
    // tried.
    missingId: {
      id = R.id.dateEt;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateTil;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // The guideline must be present too: a layout without it makes bind throw even when all four
      // input views exist.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.timeEt;
      TextInputEditText timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      id = R.id.timeTil;
      TextInputLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new DateTimeFormBinding((ConstraintLayout) rootView, dateEditText, dateLayout,
          guideline, timeEditText, timeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
