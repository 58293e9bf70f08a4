// Stand-in for the NStack client (dk.nodes.nstack, not served here): the app's language, and the
// feedback and rate-reminder calls of its remote service, which this stand-in logs instead of sending;
// listeners are told when the language changes.
package dk.nodes.nstack.kotlin

import android.util.Log
import dk.nodes.nstack.kotlin.models.FeedbackType
import java.util.Locale

object NStack {
    private val languageListeners = mutableListOf<(Locale) -> Unit>()

    /** The language NStack serves; "und" (Locale.ROOT) until one is chosen. Setting another one tells the listeners. */
    var language: Locale = Locale.ROOT
        set(value) {
            val changed = value != field
            field = value
            if (changed) translate()
        }

    fun addLanguageChangeListener(listener: (Locale) -> Unit) {
        languageListeners.add(listener)
    }

    fun removeLanguageChangeListener(listener: (Locale) -> Unit) {
        languageListeners.remove(listener)
    }

    /** Applies the texts of the current language again: every language listener rebinds its texts. */
    fun translate() {
        languageListeners.toList().forEach { it(language) }
    }

    object Feedback {
        suspend fun postFeedback(name: String, email: String, message: String, image: ByteArray?, type: FeedbackType) {
            Log.i("NStack", "feedback ($type) from $name <$email>: $message")
        }
    }

    object RateReminder {
        suspend fun action(action: String) {
            Log.i("NStack", "rate reminder action: $action")
        }
    }
}
