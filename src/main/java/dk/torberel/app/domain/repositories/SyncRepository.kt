package dk.torberel.app.domain.repositories

import com.google.gson.JsonObject

interface SyncRepository {

    /**
     * All four methods return once the request has succeeded.
     */
    suspend fun updateProfile(profile: JsonObject)

    suspend fun verifyEmail(email: String)

    suspend fun verifyPhone(phone: String)

    suspend fun confirmPhone(phone: String, code: String)
}
