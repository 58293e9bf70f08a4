// Stand-in for AndroidX appcompat AlertDialog (androidx.appcompat:appcompat, an AAR no registry serves here).
package androidx.appcompat.app

import android.content.Context
import android.content.DialogInterface
import android.view.View

/** The platform alert dialog, built by [Builder]. */
open class AlertDialog protected constructor(context: Context) : android.app.AlertDialog(context) {

    /** Collects a title, a message or a view, up to three buttons and listeners, then makes the dialog. */
    open class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var view: View? = null
        private var cancelable = true
        private var cancelListener: DialogInterface.OnCancelListener? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private val buttons = LinkedHashMap<Int, Pair<CharSequence?, DialogInterface.OnClickListener?>>()

        fun setTitle(title: CharSequence?): Builder = apply { this.title = title }

        fun setMessage(message: CharSequence?): Builder = apply { this.message = message }

        fun setView(view: View?): Builder = apply { this.view = view }

        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder = apply { cancelListener = listener }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder = apply { dismissListener = listener }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            apply { buttons[DialogInterface.BUTTON_POSITIVE] = text to listener }

        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            apply { buttons[DialogInterface.BUTTON_NEGATIVE] = text to listener }

        fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder =
            apply { buttons[DialogInterface.BUTTON_NEUTRAL] = text to listener }

        fun create(): AlertDialog {
            val dialog = AlertDialog(context)
            dialog.setTitle(title)
            message?.let { dialog.setMessage(it) }
            view?.let { dialog.setView(it) }
            for ((which, button) in buttons) dialog.setButton(which, button.first, button.second)
            // Unlike AndroidX, whose create() also calls setCanceledOnTouchOutside(true) when the
            // dialog is cancelable, this one only sets the cancelable flag.
            dialog.setCancelable(cancelable)
            dialog.setOnCancelListener(cancelListener)
            dialog.setOnDismissListener(dismissListener)
            return dialog
        }

        fun show(): AlertDialog = create().also { it.show() }
    }
}
