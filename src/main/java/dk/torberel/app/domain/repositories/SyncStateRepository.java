package dk.torberel.app.domain.repositories;

import kotlin.coroutines.Continuation;

public interface SyncStateRepository {
    
    /**
     * The Boolean answer arrives through the continuation, so callers must run inside a coroutine.
     */
    Object contains(String id, Continuation<? super Boolean> continuation);
}
