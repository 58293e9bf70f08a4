/*
 * Binds a text input field whose root is the TextInputLayout itself. bind finds the inner edit
 * text by id textEt, then reuses the root as the layout, and throws naming textEt if the edit text
 * is missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textLayout;

  private TextFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textEdit, @NonNull TextInputLayout textLayout) {
    this.rootView = rootView;
    this.textEdit = textEdit;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textEt;
      TextInputEditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      // The layout is the root, so textLayout and getRoot() return the same object. Because the
      // cast runs after the lookup, a root of another type throws ClassCastException only once
      // textEt was found.
      TextInputLayout textLayout = (TextInputLayout) rootView;

      return new TextFieldBinding((TextInputLayout) rootView, textEdit, textLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
