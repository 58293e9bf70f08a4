// Stand-in for the NStack client (dk.nodes.nstack, not served here): the app's language, and the
// feedback and rate-reminder calls of its remote service, which this stand-in logs instead of sending.
package dk.nodes.nstack.kotlin

import android.util.Log
import dk.nodes.nstack.kotlin.models.FeedbackType
import java.util.Locale

object NStack {
    /** The language NStack serves; "und" (Locale.ROOT) until one is chosen. */
    var language: Locale = Locale.ROOT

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
