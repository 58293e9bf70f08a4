package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.sender.CollectionContainer;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CollectionRepository {
    
    /**
     * The refresh flag is passed through, and the list arrives through the continuation.
     */
    Object getCollections(boolean refresh, Continuation<? super List<CollectionContainer>> continuation);
}
