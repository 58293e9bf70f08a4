package app.network.interceptors

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the locale info to the “Accept-Language” header
 * thanks to [locale]
 */
class LocaleInterceptor(private val locale: Locale) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing Accept-Language value. Locale.FRANCE is sent as "fr-FR".
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("Accept-Language", locale.toLanguageTag())
                .build()
        )
    }
}
