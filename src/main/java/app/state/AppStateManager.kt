package app.state

import dk.torberel.app.domain.models.AppState
import kotlinx.coroutines.flow.Flow

/**
 * Holds the app's session state. Changes made on [state] are kept when [save] is called, and each
 * save is announced on [stateFlow].
 */
interface AppStateManager {
    val state: AppState?

    val stateFlow: Flow<AppState?>

    fun save()

    /** Starts over with an empty state. */
    fun clear()
}
