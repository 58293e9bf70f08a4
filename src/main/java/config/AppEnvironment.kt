package config

/**
 * A server the app can talk to: requests go to [scheme]://[host], and links are built on [baseUrl]
 * (which ends with "/").
 */
data class AppEnvironment(
    val name: String,
    val scheme: String,
    val host: String,
    val baseUrl: String
)
