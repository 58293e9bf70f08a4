/*
 * Drives an email-verification view. verifyMail shows loading and runs the ChangeMailInteractor in
 * the background. The interactor reports back through this presenter's output callbacks, which
 * clear loading and then either show the error or dismiss the view.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.profile.interactors.ChangeMailInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class EmailVerificationComponentPresenter(private val verifyMailInteractor: ChangeMailInteractor) : BasePresenterImpl<EmailView>(), EmailPresenterContract, ChangeMailInteractor.ChangeMailInteractorOutput
{
    init
    {
        // Registering as output here lets results reach this presenter from its first use.
        verifyMailInteractor.setOutput(this)
    }

    override fun onVerifyMailError(error: ViewError)
    {
        runOnView {
            setLoading(false)
            showError(error)
        }
    }


    override fun onVerifyMail()
    {
        runOnView {
            setLoading(false)
            dismiss()
        }
    }

    override fun onEmailChanged(email: String)
    {
        verifyMail(email)
    }

    override fun verifyMail(mail: String)
    {
        runOnView {
            setLoading(true)
        }
        launchIO {
            // The input is set before run, so the interactor works on this mail.
            verifyMailInteractor.setInput(ChangeMailInteractor.ChangeMailInteractorInput(mail = mail))
            verifyMailInteractor.run()
        }
    }
}
