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
        // The implementation reports through these two; the presenter receives them as
        // onVerifyMail and onVerifyMailError.
        fun onMailChanged() = onVerifyMail()
        fun onError(error: ViewError) = onVerifyMailError(error)
        fun onVerifyMail()
        fun onVerifyMailError(error: ViewError)
    }
}
