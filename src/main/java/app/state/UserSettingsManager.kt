package app.state

import dk.torberel.app.domain.models.login.UserSettings

/**
 * The settings kept on the device per user id, and the login info stored for biometric login.
 */
interface UserSettingsManager {
    /** The user's settings; a user without any gets fresh ones, which [save] then keeps. */
    fun get(userId: Int): UserSettings

    fun put(userId: Int, settings: UserSettings)

    /** Writes all settings to storage. */
    fun save()

    fun save(userId: Int, settings: UserSettings)

    /** The encrypted login info stored for biometric login, or null. */
    fun getStoredPassword(): String?

    /** The user whose login info is stored, or null. */
    fun getUserId(): Int?

    fun setStoredPassword(userId: Int, password: String?)

    fun clear()
}
