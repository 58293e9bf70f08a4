package dk.torberel.app.domain.repositories

import app.state.PrefManager
import com.google.gson.Gson
import dk.torberel.app.domain.models.AppState

/**
 * Keeps the whole AppState as one JSON preference; null until a state has been stored.
 */
class AppStatePrefRepository(private val prefManager: PrefManager, private val gson: Gson) : AppStateRepository {

    override fun getState(): AppState? {
        val json = prefManager.getString("pref_app_state", null) ?: return null
        // A stored value that no longer reads as an AppState counts as no state.
        return try {
            gson.fromJson(json, AppState::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setState(state: AppState?) {
        prefManager.putString("pref_app_state", gson.toJson(state ?: AppState()))
    }
}
