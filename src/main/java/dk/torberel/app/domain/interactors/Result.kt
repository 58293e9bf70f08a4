package dk.torberel.app.domain.interactors

import dk.torberel.app.domain.models.local.ViewError

/**
 * Outcome of an operation
 * <Success> carries some value
 * <Error> carries a ViewError
 */

sealed class Result<out T> {
    data class Success<out T>(val value:T) : Result<T>()
    /**
     * Result<Nothing> with covariant out lets Error stand in for a Result of any T.
     */
    data class Error (val error: ViewError) : Result<Nothing>()
}
