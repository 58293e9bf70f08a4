/*
 * Declares the input for saving a date chosen for a named form input of a message.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import dk.nodes.arch.domain.interactor.Interactor
import java.util.Date

interface UpdateReplyDateInteractor : Interactor
{
    var input: Input?

    data class Input(val messageId: String, val inputName: String, val value: Date)
}
