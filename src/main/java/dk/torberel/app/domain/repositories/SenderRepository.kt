package dk.torberel.app.domain.repositories

import dk.torberel.app.domain.models.sender.Sender

interface SenderRepository {

    /**
     * page is a nullable Int here, while getSenderDetail takes a long.
     */
    suspend fun getSenders(useCached: Boolean, page: Int?): List<Sender>

    suspend fun getSenderDetail(senderId: Long): Sender

    suspend fun searchSenders(name: String): List<Sender>
}
