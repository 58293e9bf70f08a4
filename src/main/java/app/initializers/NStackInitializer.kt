package app.initializers

import android.app.Application
import startup.Initializer

/** Starts NStack, the app's text service (a stand-in here, which needs no set-up). */
class NStackInitializer : Initializer {
    override fun initialize(app: Application) {}
}
