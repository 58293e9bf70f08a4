/*
 * View action after password creation: stops loading, then tells the view the password was
 * accepted.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

class PasswordCreatedHandler : suspend (MobileAccessPasswordViewState) -> Unit {
        override suspend fun invoke(tmp: MobileAccessPasswordViewState) {
            tmp.setLoading(false)
            tmp.onPasswordAccepted()
        }
    }
