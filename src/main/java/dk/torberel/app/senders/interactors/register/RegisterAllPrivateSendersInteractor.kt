/*
 * Declares an interactor that takes an optional campaign id as input and reports a success flag
 * together with a campaign id through Output.
 */
package dk.torberel.app.senders.interactors.register

import dk.nodes.arch.domain.interactor.Interactor

interface  RegisterAllPrivateSendersInteractor: Interactor
{
    data class Input(val campaignId: String?)

    var input: Input?
    var output: Output?

    interface Output
    {
        fun onResult(success: Boolean, campaignId: String?)
    }
}
