/*
 * Property delegate holding its value only weakly, so reads return null if unset or once the
 * referent is garbage-collected.
 */
package app.delegates

import kotlin.reflect.KProperty
import java.lang.ref.WeakReference

class WeakDelegate<T>() {
    private var ref: WeakReference<T>? = null
    operator fun getValue(thisRef: Any, property: KProperty<*>): T? = ref?.get()

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        ref?.clear()
        ref = WeakReference<T>(value)
    }
}
