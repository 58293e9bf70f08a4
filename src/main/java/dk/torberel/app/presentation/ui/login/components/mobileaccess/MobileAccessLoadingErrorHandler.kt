/*
 * View action for a failed request: it stops the loading indicator, then shows the given error.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import dk.torberel.app.domain.models.local.ViewError

class MobileAccessLoadingErrorHandler(private val viewError: ViewError) : suspend (MobileAccessPasswordViewState) -> Unit {
        override suspend fun invoke(tmp: MobileAccessPasswordViewState) {
            tmp.setLoading(false)
            tmp.showError(viewError)
        }
    }
