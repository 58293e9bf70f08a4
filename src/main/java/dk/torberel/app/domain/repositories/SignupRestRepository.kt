/*
 * Asks the API whether a username exists, throwing on an unsuccessful response and treating a
 * missing body or flag as true.
 */
package dk.torberel.app.domain.repositories

import app.api.ApiService

class SignupRestRepository(private val api:ApiService) : SyncStateRepository {
    override suspend fun verifySignupMail(username: String):Boolean {
        val response = api.checkUserExists(username)
        if(!response.isSuccessful()) {
            throw RuntimeException()
        }

        val reply = response.body()

        return reply?.exists?:true
    }

}
