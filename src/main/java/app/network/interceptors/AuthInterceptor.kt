package app.network.interceptors

import app.state.AppStateManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the `Authorization` header to each request
 * when a token is available from [appStateManager]
 */
class AuthInterceptor(private val appStateManager: AppStateManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on each request, so a token change applies to the next call. A null state, login
        // state or token leaves the request unchanged.
        val token = appStateManager.state?.loginState?.token
        val request = if (token != null)
            chain.request()
                .newBuilder()
                .header("Authorization", "${token.token_type} ${token.access_token}")
                .build()
        else
            chain.request()
        return chain.proceed(request)
    }
}
