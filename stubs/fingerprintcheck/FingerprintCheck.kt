// Stand-in for the fingerprint dialog library's state check (library not served).
package fingerprintcheck

object FingerprintCheck {
    /** Whether fingerprints can be used: OK, or what stands in the way. */
    enum class Result { OK, NO_HARDWARE, NO_PERMISSION, NO_FINGERPRINTS }
}
