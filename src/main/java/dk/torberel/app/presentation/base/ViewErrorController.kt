/*
 * Shows a ViewError to the user in an AlertDialog, or only logs it when it is not meant to be
 * displayed. In both paths the view may be closed through the optional closeFunction when the
 * error asks for it. The companion flag is shared by every instance, so only one error dialog is
 * up at a time. The flag is cleared by the positive button and by the dismiss listener.
 */
package dk.torberel.app.presentation.base

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import logging.Logger

/**
 * closeFunction may be null; then close requests are only logged and the view stays open.
 */
class ViewErrorController(private val context: Context, val closeFunction: (() -> Unit)?){
    companion object{
        // Keeps more than one error dialog from being shown at the same time
        private var errorDialogShown = false

        fun setErrorDialogShown(value:Boolean){
            errorDialogShown = value
        }
    }

    fun showError(error: ViewError){
        // Hidden errors never build a dialog and never touch the shared flag; they only run
        // closeFunction when shouldCloseView is true.
        if(!error.shouldDisplay){
            Logger.log("Error not displayed to user: $error")

            if(closeFunction != null) {
                if (error.shouldCloseView)
                    closeFunction.invoke()
            }
            else
                Logger.log("View closure was requested but view haven't specified a CloseFunction in ViewErrorController constructor, ignoring.")

            return
        }

        // code not reached if shouldDisplay is false
        val builder = AlertDialog.Builder(context)
        // A null title or message falls back to the generic translated text.
        builder.setTitle(error.title?:Translation.error.genericTitle)
        builder.setMessage(error.message?:Translation.error.genericMessage)
        // The label reads close when pressing it will close the view, otherwise ok; the handler
        // clears the flag before running closeFunction.
        builder.setPositiveButton(
            if(error.shouldCloseView) Translation.defaultSection.close else Translation.defaultSection.ok) { dialog, which ->
            setErrorDialogShown(false)

            if(closeFunction != null) {
                if (error.shouldCloseView)
                    closeFunction.invoke()

            }
            else
                Logger.log("View closure was requested but view haven't specified a CloseFunction in ViewErrorController constructor, ignoring.")
        }
        // Any dismissal also clears the flag, so a dialog closed without the button does not block
        // later errors.
        builder.setOnDismissListener(DismissListener)

        // While another dialog is showing, this error is dropped rather than queued.
        if(!errorDialogShown) {
            errorDialogShown = true
            builder.show()
        }
    }

    object DismissListener: DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            setErrorDialogShown(false)
        }
    }
}
