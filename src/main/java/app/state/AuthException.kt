/*
 * Runtime exception carrying an HTTP status code and error description.
 */
package app.state

class AuthException(val httpCode: Int, val errorDescription: String) : RuntimeException("AuthException")
