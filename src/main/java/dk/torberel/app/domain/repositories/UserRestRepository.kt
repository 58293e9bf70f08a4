/*
 * Sends profile updates and email and phone verification requests to the API. Each method throws a
 * bare RuntimeException on an unsuccessful response and otherwise returns nothing, without reading
 * the body.
 */
package dk.torberel.app.domain.repositories

import app.api.ApiService
import com.google.gson.Gson
import com.google.gson.JsonObject

class UserRestRepository(private val api:ApiService, private val gson:Gson) : SyncRepository {
    override suspend fun updateProfile(profile: JsonObject) {
        val response = api.updateUserProfile(profile)
        if(!response.isSuccessful()) {
            throw RuntimeException()
        }
    }

    override suspend fun verifyEmail(email: String) {
        val response = api.verifyEmail(email)
        if(!response.isSuccessful()) {
            throw RuntimeException()
        }
    }

    override suspend fun verifyPhone(phone: String) {
        val response = api.verifyMobile(phone)
        if(!response.isSuccessful()) {
            throw RuntimeException()
        }
    }

    /**
     * Passes the phone number and code together to the mobile activation call.
     */
    override suspend fun confirmPhone(phone: String, code: String) {
        val response = api.verifyMobileActivation(phone, code)
        if(!response.isSuccessful()) {
            throw RuntimeException()
        }
    }


}
