/*
 * Holds each user's settings by user id, plus one stored password and its user id, in one JSON
 * file read at construction. get and put change only memory; save, and the methods calling it,
 * write the file.
 */
package dk.torberel.app.storage.managers

import android.content.Context
import app.state.UserSettingsManager
import com.google.gson.Gson
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.storage.base.JsonFileStore

/**
 * The UserSettingsManager: the settings of each user, indexed by user id, and the login info
 * stored for biometric login, kept as one JSON file in internal storage.
 */
class IndexStore(context: Context, gson: Gson) : UserSettingsManager {
    private class Index(
        val settings: MutableMap<Int, UserSettings> = mutableMapOf(),
        var storedPassword: String? = null,
        var storedPasswordUserId: Int? = null
    )

    private val file = object : JsonFileStore<Index>(context, gson, "user_settings.json") {}

    private var index: Index = try {
        file.read(Index::class.java)
    } catch (e: RuntimeException) {
        // nothing stored yet
        Index()
    }

    /**
     * An unknown id gets default settings added in memory, written only at the next save.
     */
    @Synchronized
    override fun get(userId: Int): UserSettings = index.settings.getOrPut(userId) { UserSettings(id = userId) }

    @Synchronized
    override fun put(userId: Int, settings: UserSettings) {
        index.settings[userId] = settings
    }

    @Synchronized
    override fun save() {
        file.write(index)
    }

    /**
     * Not synchronized itself: put and save each take the lock separately, so another call can run
     * between them.
     */
    override fun save(userId: Int, settings: UserSettings) {
        put(userId, settings)
        save()
    }

    @Synchronized
    override fun getStoredPassword(): String? = index.storedPassword

    @Synchronized
    override fun getUserId(): Int? = index.storedPasswordUserId

    @Synchronized
    override fun setStoredPassword(userId: Int, password: String?) {
        index.storedPassword = password
        // The user id is kept only with a password, so clearing the password clears it too.
        index.storedPasswordUserId = if (password == null) null else userId
        save()
    }

    @Synchronized
    override fun clear() {
        index = Index()
        save()
    }
}
