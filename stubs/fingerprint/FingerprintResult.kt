// Stand-in for the fingerprint dialog library's result (library not served).
package fingerprint

/** How a fingerprint dialog ended: a recognised finger, a failed read, or the user's cancel. */
enum class FingerprintResult { SUCCESS, FAILURE, CANCEL }
