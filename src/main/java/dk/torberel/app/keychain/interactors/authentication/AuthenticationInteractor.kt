/*
 * Declares an interactor whose result comes back through one suspending Callback, which
 * setCallback sets or clears with null.
 */
package dk.torberel.app.keychain.interactors.authentication

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface AuthenticationInteractor : Interactor
{
    // Suspending callbacks
    interface Callback
    {
        suspend fun onSuccess()

        suspend fun onError(error: ViewError)
    }

    fun setCallback(callback: Callback?)
}
