package app.extensions

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Adds to the fragment's arguments and returns the fragment, so it can be passed on in one
 * expression.
 */
fun <T : Fragment> T.putArg(key: String, value: Parcelable?): T {
    arguments = (arguments ?: Bundle()).apply { putParcelable(key, value) }
    return this
}

fun Fragment.putBooleanArgument(key: String, value: Boolean) {
    arguments = (arguments ?: Bundle()).apply { putBoolean(key, value) }
}
