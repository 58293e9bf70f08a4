package startup

import android.app.Application

/**
 * One step of the app's start-up, run once when the Application is created.
 */
interface Initializer {
    fun initialize(app: Application)
}
