/*
 * Handler run on the view that shows the password error it was built with.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

class ContinueButtonHandler(private val error: MobileAccessPasswordError) : suspend (MobileAccessPasswordViewState) -> Unit {
        override suspend fun invoke(tmp: MobileAccessPasswordViewState) {
            tmp.showPasswordError(error)
        }
    }
