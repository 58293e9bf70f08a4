package config

import androidx.fragment.app.Fragment

/**
 * A web sign-in provider offered on the login screen; [fragmentClassName] names the screen that
 * runs it.
 */
class LoginProvider(
    val id: String,
    val name: String,
    private val fragmentClassName: String
) {
    /** The provider's screen, or null when the app has no such screen. */
    val fragmentClass: Class<out Fragment>?
        get() = try {
            Class.forName(fragmentClassName).asSubclass(Fragment::class.java)
        } catch (e: ClassNotFoundException) {
            null
        }
}
