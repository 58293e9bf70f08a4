// Stand-in for the fingerprint dialog library's callback (library not served).
package fingerprint

/** Receives the result of a shown fingerprint dialog, once. */
fun interface FingerprintCallback {
    fun onResult(result: FingerprintResult)
}
