// Stand-in for Material's FloatingActionButton (library not served): an ImageButton.
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

open class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.imageButtonStyle
) : ImageButton(context, attrs, defStyleAttr)
