package app.exceptions

import app.throwable.ThrowableSuppressor

/**
 * A [ThrowableSuppressor] that adds the exception as a suppressed exception
 * on the cause.
 */
open class SuppressingExceptionHandler : ThrowableSuppressor() {

    /**
     * Throwable.addSuppressed throws IllegalArgumentException when cause and exception are the
     * same object.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
