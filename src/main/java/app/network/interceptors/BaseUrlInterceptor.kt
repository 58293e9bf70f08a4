package app.network.interceptors

import config.AppConfig

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that replaces the scheme and domain of a request's base
 * url thanks to [appConfig].
 *
 * These data will be fetched from [appConfig]
 */
class BaseUrlInterceptor(private val appConfig: AppConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only the scheme and host are swapped. Path and query stay, and appConfig is read on each
        // request.
        val url = request.url
            .newBuilder()
            .scheme(appConfig.scheme)
            .host(appConfig.host)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
