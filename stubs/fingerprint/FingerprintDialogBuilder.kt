// Stand-in for the fingerprint dialog library's builder (library not served): the state check.
package fingerprint

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import fingerprintcheck.FingerprintCheck

class FingerprintDialogBuilder private constructor() {
    companion object {
        val instance: FingerprintDialogBuilder by lazy { FingerprintDialogBuilder() }
    }

    /**
     * Checks the running application's fingerprint hardware, permission and enrolled fingerprints.
     */
    @Suppress("DEPRECATION")
    fun checkState(): FingerprintCheck.Result {
        // The running application, as the platform keeps it.
        val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
            ?: return FingerprintCheck.Result.NO_HARDWARE
        val manager = context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
        return when {
            manager == null || !manager.isHardwareDetected -> FingerprintCheck.Result.NO_HARDWARE
            context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED -> FingerprintCheck.Result.NO_PERMISSION
            !manager.hasEnrolledFingerprints() -> FingerprintCheck.Result.NO_FINGERPRINTS
            else -> FingerprintCheck.Result.OK
        }
    }
}
