/*
 * Two grant types, password and ticket, are posted as forms through one shared requestToken. The
 * call runs on the IO dispatcher. A successful answer is parsed into an AccessToken, stored in the
 * login state and saved, while any unsuccessful status throws. An activation code must already sit
 * in the login state before login is called for it to be sent.
 */
package dk.torberel.app.keychain

import app.state.AppStateManager
import app.state.AuthClient
import app.state.AuthException
import com.google.gson.Gson
import config.AppConfig
import dk.torberel.app.domain.models.login.AccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The auth server's token endpoint (POST {baseUrl}token, form encoded). A token it hands out is
 * kept in the login state, where the AuthInterceptor reads it; an error answer becomes an
 * AuthException with the server's error_description.
 */
class TokenAuthClient(
        private val appConfig: AppConfig,
        private val appStateManager: AppStateManager,
        private val httpClient: OkHttpClient = OkHttpClient()
) : AuthClient
{
    private val gson = Gson()

    override suspend fun login(userName: String, password: String, stayLoggedIn: Boolean, loginMethod: String, reauthenticate: Boolean, popupName: String): AccessToken?
    {
        val form = FormBody.Builder()
                .add("grant_type", "password")
                .add("username", userName)
                .add("password", password)
                .add("stay_logged_in", stayLoggedIn.toString())
                .add("login_method", loginMethod)
                .add("reauthenticate", reauthenticate.toString())
                .add("popup_name", popupName)
        // A second try after "Activation code is required" carries the code the user typed.
        appStateManager.state?.loginState?.activationCode?.let { form.add("activation_code", it) }
        return requestToken(form.build())
    }

    override suspend fun authenticate(ticket: String, ticketType: String, stayLoggedIn: Boolean): AccessToken?
    {
        val form = FormBody.Builder()
                .add("grant_type", "ticket")
                .add("ticket", ticket)
                .add("ticket_type", ticketType)
                .add("stay_logged_in", stayLoggedIn.toString())
        return requestToken(form.build())
    }

    private suspend fun requestToken(form: FormBody): AccessToken? = withContext(Dispatchers.IO)
    {
        // baseUrl is joined directly with "token", so it must end with a slash.
        val request = Request.Builder().url(appConfig.baseUrl + "token").post(form).build()
        // execute blocks, which is why this runs under Dispatchers.IO; use closes the response on
        // every path, including the throw.
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful)
            {
                // A body that does not parse as the error shape gives null here, so the exception
                // carries an empty description instead of failing while parsing.
                val error = runCatching { gson.fromJson(text, TokenError::class.java) }.getOrNull()
                throw AuthException(response.code, error?.error_description ?: "")
            }
            val token = gson.fromJson(text, AccessToken::class.java)
            // Gson gives null for an empty body, so nothing is stored and the caller receives
            // null.
            if (token != null)
            {
                // With no state or login state the token is not stored, yet save still runs and
                // the token is still returned.
                appStateManager.state?.loginState?.token = token
                appStateManager.save()
            }
            token
        }
    }

    private class TokenError(val error: String? = null, val error_description: String? = null)
}
