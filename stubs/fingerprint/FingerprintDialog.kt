// Stand-in for the fingerprint dialog library's dialog (library not served).
package fingerprint

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The dialog that asks for a fingerprint. There is no sensor here: the answer comes from
 * [FingerprintDialogBuilder.nextResult] or [FingerprintDialogBuilder.answer], or the user cancels.
 */
class FingerprintDialog internal constructor(
    private val context: Context,
    private val callback: FingerprintCallback?,
    private val title: String,
    private val description: String,
    private val errorMessage: String
) {
    private var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setNegativeButton(android.R.string.cancel) { _, _ -> answer(FingerprintResult.CANCEL) }
            .setOnCancelListener { answer(FingerprintResult.CANCEL) }
            .show()
        FingerprintDialogBuilder.showing = this
        // A result set beforehand answers as soon as the dialog is up, and only this dialog.
        FingerprintDialogBuilder.nextResult?.let { result ->
            FingerprintDialogBuilder.nextResult = null
            Handler(Looper.getMainLooper()).post { answer(result) }
        }
    }

    /** Closes the dialog and reports [result]; false when this dialog has already ended. */
    internal fun answer(result: FingerprintResult): Boolean {
        if (FingerprintDialogBuilder.showing !== this) return false
        FingerprintDialogBuilder.showing = null
        if (result == FingerprintResult.FAILURE)
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        dialog?.dismiss()
        callback?.onResult(result)
        return true
    }
}
