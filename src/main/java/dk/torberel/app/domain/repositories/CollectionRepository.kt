package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.sender.CollectionContainer

interface CollectionRepository {

    /**
     * The cache flag is passed through, and the list is returned when the call completes.
     */
    suspend fun getCollections(fromCache: Boolean): List<CollectionContainer>
}
