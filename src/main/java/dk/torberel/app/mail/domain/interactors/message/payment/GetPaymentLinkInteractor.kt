/*
 * Contract for fetching a payment link for a message. The type is passed to the repository
 * unchanged, and the link comes back as a String.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.Interactor

interface GetPaymentLinkInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(val messageId: String, val folderId: Int, val type: String)
    interface Output {
        fun onSuccess(link: String)
        fun onError(error: ViewError)
    }
}
