/*
 * Contract for an interactor given a phone number as input that reports the verification result as
 * success or a ViewError to an Output.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface VerifyPhoneInteractor : Interactor
{
    fun setInput(input: Input)
    fun setOutput(output: Output)

    data class Input(val number: String)

    interface Output
    {
        fun onSuccess()
        fun onError(error: ViewError)
    }
}
