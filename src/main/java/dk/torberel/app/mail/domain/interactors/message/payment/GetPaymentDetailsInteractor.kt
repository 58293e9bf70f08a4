/*
 * Contract for loading a message's payment details: the caller sets input and output, then gets
 * back either a Payment or a ViewError.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.payment.Payment
import dk.nodes.arch.domain.interactor.Interactor

interface GetPaymentDetailsInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(val folderId: Int, val messageId: String)
    interface Output {
        fun onSuccess(payment: Payment)
        fun onError(error: ViewError)
    }
}
