// Stand-in for the fingerprint dialog library's builder (library not served): the state check and the dialog.
package fingerprint

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import fingerprintcheck.FingerprintCheck

class FingerprintDialogBuilder private constructor() {
    companion object {
        val instance: FingerprintDialogBuilder by lazy { FingerprintDialogBuilder() }

        /**
         * What the sensor answers to the next dialog shown (then cleared); null lets the dialog
         * wait for [answer] or the user's cancel. The hook for tests and runs without a device.
         */
        @JvmStatic
        var nextResult: FingerprintResult? = null

        /** Answers the dialog now showing, as the sensor would; false when none is showing. */
        @JvmStatic
        fun answer(result: FingerprintResult): Boolean = showing?.answer(result) ?: false

        internal var showing: FingerprintDialog? = null
    }

    private var context: Context? = null
    private var callback: FingerprintCallback? = null
    private var title = ""
    private var description = ""
    private var errorMessage = ""

    fun withContext(context: Context?) = apply { this.context = context }

    fun withCallback(callback: FingerprintCallback) = apply { this.callback = callback }

    fun withTitle(title: String) = apply { this.title = title }

    fun withDescription(description: String) = apply { this.description = description }

    fun withErrorMessage(errorMessage: String) = apply { this.errorMessage = errorMessage }

    /** The dialog with what was set; the builder lets go of the context and callback. */
    fun build(): FingerprintDialog {
        val dialog = FingerprintDialog(context ?: throw IllegalStateException("No context"), callback, title, description, errorMessage)
        context = null
        callback = null
        return dialog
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
