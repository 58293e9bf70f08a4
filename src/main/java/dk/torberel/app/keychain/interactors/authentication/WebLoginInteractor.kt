package dk.torberel.app.keychain.interactors.authentication

import android.net.Uri
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface WebLoginInteractor : Interactor
{
    data class Input(val uri: Uri)

    // The interactor reports progress, errors, success or cancellation through these callbacks,
    // which are registered through output.
    interface Output
    {
        fun showError(error: ViewError)
        fun showProgress()
        fun hideProgress()
        fun onSuccess()
        fun showFatalError(error: ViewError)
        fun onCancel()
    }

    var input: Input?
    var output: Output?
}
