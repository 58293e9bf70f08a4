/*
 * Declares the device activation contract: the caller supplies a key as Input, and the Output
 * hears of success or of an error with that key.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface ActivateDeviceInteractor : Interactor
{
    var output: Output?
    var input: Input?

    interface Output
    {
        fun onActivated()
        fun onError(error: ViewError, key: String?)
    }


    data class Input(
            val key: String
    )
}
