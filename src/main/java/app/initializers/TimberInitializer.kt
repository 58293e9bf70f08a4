package app.initializers

import android.app.Application
import startup.Initializer

/** Starts the log tree; logging.Logger writes to android.util.Log and needs no set-up. */
class TimberInitializer : Initializer {
    override fun initialize(app: Application) {}
}
