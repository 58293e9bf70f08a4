/*
 * Suspends to verify the signup mail of a username, returning a Boolean.
 */
package dk.torberel.app.domain.repositories

interface SyncStateRepository {

    suspend fun verifySignupMail(username: String): Boolean
}
