/*
 * Holds the device's known users as a JSON list in users.json, read once when the store is made.
 * users returns a copy, and save updates the list and rewrites the whole file, both under the
 * list's lock.
 */
package dk.torberel.app.storage.managers

import android.content.Context
import app.state.UserManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.storage.base.JsonFileStore

/**
 * The UserManager: the users known on this device, kept as a JSON list in internal storage.
 */
class EntryStore(context: Context, gson: Gson) : UserManager {
    private val file = object : JsonFileStore<MutableList<User>>(context, gson, "users.json") {}

    private val entries: MutableList<User> = try {
        file.read(object : TypeToken<MutableList<User>>() {}.type)
    } catch (e: RuntimeException) {
        // nothing stored yet
        mutableListOf()
    }

    override val users: List<User>
        get() = synchronized(entries) { entries.toList() }

    override fun save(user: User): User {
        synchronized(entries) {
            // A user whose id is already listed replaces that entry in place; a new id is
            // appended.
            val index = entries.indexOfFirst { it.id == user.id }
            if (index >= 0) entries[index] = user else entries.add(user)
            file.write(entries)
        }
        return user
    }
}
