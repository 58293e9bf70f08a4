package dk.torberel.app.presentation.base

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The toolbar of the BaseActivity hosting this fragment, or null.
 */
fun Fragment.findToolbar(): Toolbar?
{
    return (activity as? BaseActivity)?.getToolbar()
}
