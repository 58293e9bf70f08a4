/*
 * Property delegate keeping a strong reference to the last assigned value; reads return null until
 * first assignment.
 */
package app.delegates

import kotlin.reflect.KProperty

class StrongDelegate<T>() {
    private var value: ValueBox<T>? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? = value?.value

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = ValueBox(value)
    }
}

class ValueBox<T>(val value: T)
