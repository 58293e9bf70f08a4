package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's view bound with [factory] (a generated binding's bind), made on first read after
 * the view exists and made again once the fragment has a new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>
    {
        private var binding: T? = null
        private var boundView: View? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T
        {
            val view = thisRef.requireView()
            val current = binding
            if (current != null && boundView === view)
                return current
            return factory(view).also {
                binding = it
                boundView = view
            }
        }
    }

/**
 * The activity's binding made with [inflate] on first read, which also makes its root the content
 * view.
 */
fun <T : ViewBinding> android.app.Activity.viewBinding(inflate: (android.view.LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater).also { setContentView(it.root) } }
