/*
 * Loads registrations for the view: on construction the presenter registers itself as the
 * interactor's callback, on each resume it runs the interactor, and it passes loaded data or
 * errors on to the view.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.senders.interactors.register.RegistrationsInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class RegistrationsPresenter(
    private val registrationsInteractor: RegistrationsInteractor
) : BasePresenterImpl<RegistrationsViewContract>(), RegistrationsPresenterContract, RegistrationsInteractor.RegistrationsCallback
{
    init {
        // This runs once per presenter, before any onResume, so the callback is set before execute
        // is first launched.
        registrationsInteractor.loadRegistrations(this)
    }

    override fun onError(error: ViewError)
    {
        runOnView {
            showError(error)
        }
    }

    override fun onRegistrationsLoaded(registrations: Registrations)
    {
        runOnView {
            showRegistrations(registrations)
        }
    }

    override fun onResume()
    {
        super.onResume()

        // This runs again on every resume.
        launchIO {
            registrationsInteractor.execute()
        }
    }
}
