/*
 * Runtime exception carrying a message and a private integer code, defaulting to -1.
 */
package app.interactor

class InteractorException( msg: String = "Unknown interactor exception", private val code: Int = -1) : RuntimeException(msg)
