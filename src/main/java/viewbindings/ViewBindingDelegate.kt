package viewbindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import viewbinding.viewBinding as bindingOf

/** The fragment's view binding (viewbinding.viewBinding) under the package the folder details import. */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> = bindingOf(factory)
