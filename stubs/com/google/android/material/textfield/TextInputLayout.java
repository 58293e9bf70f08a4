// Stand-in for Material's TextInputLayout (library not served): a vertical LinearLayout around an EditText, with an error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;

    private TextView errorView;

    private CharSequence error;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
        }
        // The error line stays the last child.
        if (index < 0 && errorView != null) {
            index = indexOfChild(errorView);
        }
        super.addView(child, index, params);
    }

    /**
     * The first EditText added to this layout.
     */
    public EditText getEditText() {
        return editText;
    }

    public CharSequence getError() {
        return error;
    }

    /**
     * Shows the error in red below the field; null or empty hides it.
     */
    public void setError(CharSequence error) {
        this.error = error;
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setTextColor(Color.rgb(0xB0, 0x00, 0x20));
            errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        errorView.setText(error);
        errorView.setVisibility(TextUtils.isEmpty(error) ? GONE : VISIBLE);
    }
}
