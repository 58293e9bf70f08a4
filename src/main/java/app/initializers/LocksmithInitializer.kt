package app.initializers

import android.app.Application
import startup.Initializer

/** Starts the keystore encryption library; its stand-in makes its key on first use. */
class LocksmithInitializer : Initializer {
    override fun initialize(app: Application) {}
}
