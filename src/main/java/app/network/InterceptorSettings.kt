package app.network

/**
 * Process-wide switch for the request interceptors; login turns it off once the session is set.
 */
object InterceptorSettings {

    @Volatile
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled
}
