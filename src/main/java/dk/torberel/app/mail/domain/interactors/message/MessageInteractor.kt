/*
 * Declares an interactor that takes a single Message as input and reports back either a Link or a
 * ViewError. Callers pass an Input through setInput and register an Output through setOutput.
 */
package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.shared.Link
import dk.nodes.arch.domain.interactor.Interactor

interface MessageInteractor : Interactor
{
    // Two Inputs are equal when their messages are equal, which matches hashCode, and msg can only
    // be replaced from inside the class.
    class Input(msg: Message)
    {
        override fun equals(other: Any?): Boolean
        {
            return when
            {
                this === other -> true
                other is Input ->
                {
                    msg == other.msg
                }
                else           -> false
            }
        }

        override fun hashCode(): Int
        {
            return msg.hashCode()
        }

        override fun toString(): String
        {
            return "Input(msg=$msg)"
        }

        var msg: Message = msg
            private set

    }

    interface Output
    {
        fun onLink(link: Link)
        fun onError(viewError: ViewError)
    }

    fun setInput(input: MessageInteractor.Input)
    // The output is nullable, so a caller can clear it.
    fun setOutput(output: MessageInteractor.Output?)
}
