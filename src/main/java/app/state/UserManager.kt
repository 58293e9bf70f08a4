package app.state

import dk.torberel.app.domain.models.login.User

/**
 * The users known on this device.
 */
interface UserManager {
    val users: List<User>

    /** Stores the user, replacing one with the same id, and returns it. */
    fun save(user: User): User
}
