/*
 * Contract for an interactor that takes a phone number and a code, verifies them, and reports
 * success or a ViewError to an Output.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface VerifyCodeInteractor : Interactor
{
    fun setOutput(output: Output)
    fun verifyCode(input: Input)

    data class Input(val number: String, val code: String)

    interface Output
    {
        fun onSuccess()
        fun onError(error: ViewError)
    }
}
