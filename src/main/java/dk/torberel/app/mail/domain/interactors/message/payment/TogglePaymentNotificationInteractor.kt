/*
 * Contract for turning payment notifications for one message on or off. The result comes back as a
 * state through onSuccess or as a ViewError through onError.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface TogglePaymentNotificationInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(val folderId: Int, val messageId: String, val on: Boolean)
    interface Output {
        fun onSuccess(updateOn: Boolean)
        fun onError(error: ViewError)
    }
}
