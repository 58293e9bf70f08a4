/*
 * Declares the contract for creating a mobile access password: callers pass the password as input
 * and an output notified of creation or of an error carrying a ViewError.
 */
package dk.torberel.app.keychain.interactors.mobileacces

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface CreateMobileAccessPasswordInteractor : Interactor
{
    fun setOutput(output: CreateMobileAccessPasswordOutput?)
    fun setInput(input: CreateMobileAccessPasswordInput?)


    interface CreateMobileAccessPasswordOutput
    {
        fun onPasswordCreated()
        fun onPasswordCreationError(error: ViewError)
    }

    data class CreateMobileAccessPasswordInput(
            val password: String
    )

}
