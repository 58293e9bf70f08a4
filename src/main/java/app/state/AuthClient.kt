package app.state

import dk.torberel.app.domain.models.login.AccessToken

/**
 * Signs in against the server and hands back the access token, or null.
 */
interface AuthClient {
    suspend fun login(userName: String, password: String, stayLoggedIn: Boolean, loginMethod: String, reauthenticate: Boolean, popupName: String): AccessToken?

    suspend fun authenticate(ticket: String, ticketType: String, stayLoggedIn: Boolean): AccessToken?
}
