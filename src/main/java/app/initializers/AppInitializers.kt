package app.initializers

import android.app.Application
import startup.Initializer

/** The start-up steps, run in order when the App is created. */
class AppInitializers(private vararg val initializers: Initializer) {
    fun initialize(app: Application) = initializers.forEach { it.initialize(app) }
}
