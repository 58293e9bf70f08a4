/*
 * View action that turns the loading indicator on when a password request starts.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

class ProceedWithRequestHandler : suspend (MobileAccessPasswordViewState) -> Unit {
        override suspend fun invoke(tmp: MobileAccessPasswordViewState) {
            tmp.setLoading(true)
        }
    }
