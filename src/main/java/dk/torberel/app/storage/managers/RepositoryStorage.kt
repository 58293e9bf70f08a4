package dk.torberel.app.storage.managers

import app.state.AppStateManager
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.repositories.AppStateRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The AppStateManager: the state is read from the repository once, changed in place by its users,
 * and written back on save().
 */
class RepositoryStorage(private val repository: AppStateRepository) : AppStateManager {
    private var current: AppState? = null
    private val saves = MutableSharedFlow<AppState?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val state: AppState?
        @Synchronized
        get() = current ?: (repository.getState() ?: AppState()).also { current = it }

    override val stateFlow: Flow<AppState?>
        get() {
            if (saves.replayCache.isEmpty()) saves.tryEmit(state)
            return saves
        }

    override fun save() {
        val saved = state
        repository.setState(saved)
        saves.tryEmit(saved)
    }

    override fun clear() {
        val fresh = AppState()
        synchronized(this) { current = fresh }
        repository.setState(fresh)
        saves.tryEmit(fresh)
    }
}
