/*
 * View action that turns the loading indicator on once the view is attached.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

class ViewCreatedHandler : suspend (MobileAccessPasswordViewState) -> Unit {
        override suspend fun invoke(tmp: MobileAccessPasswordViewState) {
            tmp.setLoading(true)
        }
    }
