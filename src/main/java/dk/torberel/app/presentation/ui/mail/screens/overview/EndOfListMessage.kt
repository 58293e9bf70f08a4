/*
 * Epoxy row model that shows one line of text at the end of a list by writing the given text into
 * endOfListTv when bound.
 */
package dk.torberel.app.presentation.ui.mail.screens.overview

import binding.EndOfListBinding
import dk.torberel.app.presentation.viewbinding.epoxy.EpoxyBindingModel
import sv.torberel.activities.R

class EndOfListMessage(private val text: String) : EpoxyBindingModel<EndOfListBinding>(R.layout.view_holder_end_of_list)
{

    override fun EndOfListBinding.bind()
    {
        endOfListTv.text = text
    }

    /**
     * Equality and hashing use only the text, so two instances with the same text count as equal
     * when Epoxy diffs its models.
     */
    override fun equals(other: Any?): Boolean
    {
        return this === other || other is EndOfListMessage && text == other.text
    }

    override fun hashCode(): Int
    {
        return text.hashCode()
    }

    override fun toString(): String
    {
        return "EndOfListMessage(text=$text)"
    }
}
