// Stand-in for Material's TextInputEditText (library not served): a plain EditText for a TextInputLayout.
package com.google.android.material.textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class TextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr)
