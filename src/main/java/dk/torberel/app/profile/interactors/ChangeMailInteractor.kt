package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface ChangeMailInteractor : Interactor
{
    // Input and output are set through methods here, not properties.
    fun setOutput(output: ChangeMailInteractorOutput)
    fun setInput(input: ChangeMailInteractorInput)

    data class ChangeMailInteractorInput(
            val mail: String
    )

    interface ChangeMailInteractorOutput
    {
        fun onMailChanged()
        fun onError(error: ViewError)
    }
}
