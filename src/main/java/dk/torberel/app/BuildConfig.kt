package dk.torberel.app

/** The build's constants. */
object BuildConfig {
    const val BUILD_TYPE = "release"

    /** Milliseconds a typed input rests before it is validated. */
    const val INPUT_VALIDATION_DELAY = 500L
}
