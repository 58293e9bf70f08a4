// Stand-in for AndroidX AppCompatButton (androidx.appcompat:appcompat, an AAR no registry serves here).
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

/** The platform button. */
open class AppCompatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : android.widget.Button(context, attrs, defStyleAttr)
