package dk.torberel.app.domain

import app.api.ApiService
import app.network.interceptors.BaseUrlInterceptor
import config.AppConfigs
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetAddress

/** A server on this machine that answers as the test scripts it, and the app's ApiService pointed at it. */
class TestServer {
    val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(AppConfigs._config)).build()
    val api: ApiService = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
