/*
 * Provides overridable hooks for creating a Random and for attaching a suppressed exception; the
 * file-level suppression lets it construct the library-internal FallbackThreadLocalRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.throwable

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random
import java.lang.reflect.Method

open class ThrowableSuppressor {

    open fun createRandom(): Random {
        return FallbackThreadLocalRandom()
    }


    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    private object SuppressedMethodHolder {

        /**
         * Looked up once by reflection when the holder is first used. If no method matches, the
         * value is null and addSuppressed does nothing.
         */
        val addSuppressedMethod: Method? = (Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
        })

        val getSuppressed: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }
}
