package helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewHelper
{
    /**
     * Hides the soft keyboard from the window the view is attached to.
     */
    fun hideKeyboard(context: Context, view: View)
    {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
