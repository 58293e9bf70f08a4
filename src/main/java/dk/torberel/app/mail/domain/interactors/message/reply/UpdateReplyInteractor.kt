/*
 * Declares the input for saving a text value into a named form input of a message.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import dk.nodes.arch.domain.interactor.Interactor

interface UpdateReplyInteractor : Interactor
{
    var input: Input?

    data class Input(val messageId: String, val inputName: String, val value: String)
}
