/*
 * Checked exception that wraps an IllegalAccessException as its cause.
 */
package app.reflect

class AccessException(cause: IllegalAccessException): Exception(cause)
