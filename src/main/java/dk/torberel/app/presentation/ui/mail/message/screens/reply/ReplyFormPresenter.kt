/*
 * Drives the reply form of one message. onMessageLoaded stores the message and runs the
 * form-loading interactor. Its results arrive in showForm and go on to the view with null values
 * dropped. Each edit (a typed value, a chosen option or a picked date) gives its interactor an
 * input of the message id, the input's name and the new value, then runs it. submit runs the
 * sending interactor, whose onFinished closes the view. Every action before onMessageLoaded is
 * ignored, because message is still null.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.mail.domain.interactors.message.reply.GetReplyFormInteractor
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormInteractor
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyInteractor
import dk.torberel.app.mail.domain.interactors.message.reply.UpdateReplyDateInteractor
import dk.torberel.app.mail.domain.interactors.message.reply.UpdateReplyInteractor
import java.util.Date

/**
 * Loads the message's reply form and keeps the view showing it; typed values, chosen options and
 * picked dates are stored (and validated) by the interactors, and submit sends the reply and
 * closes the form.
 */
class ReplyFormPresenter(
    private val getReplyFormInteractor: GetReplyFormInteractor,
    private val sendFormInteractor: ReplyFormInteractor,
    private val replyInteractor: ReplyInteractor,
    private val validateReplyInteractor: UpdateReplyDateInteractor,
    private val uploadAttachmentInteractor: UpdateReplyInteractor
) : BasePresenterImpl<ReplyFormView>(), ReplyFormActions, GetReplyFormInteractor.GetReplyFormView, ReplyFormInteractor.ReplyFormView
{
    private var message: Message? = null

    init
    {
        // The outputs are set once at construction, so the results of every later run reach this
        // presenter.
        getReplyFormInteractor.setView(this)
        sendFormInteractor.output = this
    }

    override fun onMessageLoaded(message: Message)
    {
        this.message = message
        getReplyFormInteractor.setInput(GetReplyFormInteractor.Input(message.id, message.findFolderId()))
        runInteractor(getReplyFormInteractor)
    }

    // A typed value
    override fun onValueChanged(key: String, value: String)
    {
        val message = message ?: return
        // Typed values go through uploadAttachmentInteractor and option choices through
        // replyInteractor. Both take an UpdateReplyInteractor.Input of message id, input name and
        // value.
        uploadAttachmentInteractor.input = UpdateReplyInteractor.Input(message.id, key, value)
        runInteractor(uploadAttachmentInteractor)
    }

    // A chosen (or unchosen) option
    override fun onCheckChange(key: String, value: String)
    {
        val message = message ?: return
        replyInteractor.input = UpdateReplyInteractor.Input(message.id, key, value)
        runInteractor(replyInteractor)
    }

    override fun setDeadline(key: String, date: Date)
    {
        val message = message ?: return
        // Dates go through validateReplyInteractor as a Date, not as text.
        validateReplyInteractor.input = UpdateReplyDateInteractor.Input(message.id, key, date)
        runInteractor(validateReplyInteractor)
    }

    override fun submit()
    {
        val message = message ?: return
        // Sends for the same message and folder the form was loaded for.
        sendFormInteractor.input = ReplyFormInteractor.Input(message.id, message.findFolderId())
        runInteractor(sendFormInteractor)
    }

    override fun onSendClicked()
    {
        submit()
    }

    override fun showValidationError(title: String, message: String)
    {
        showError(ViewError(title, message))
    }

    override fun showSendError(title: String, message: String)
    {
        showError(ViewError(title, message))
    }

    override fun showForm(inputs: List<FormInput>, output: Map<String, String?>, errorMap: Map<String, String>, isValid: Boolean, replied: Boolean)
    {
        // Drops the inputs with no value. For example {"a" to "x", "b" to null} becomes {"a" to
        // "x"}, and the controller then shows "b" as empty.
        val values = output.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
        runOnView { showForm(inputs, values, errorMap, isValid, replied) }
    }

    override fun showError(viewError: ViewError)
    {
        runOnView { showError(viewError) }
    }

    // The reply is sent
    override fun onFinished()
    {
        runOnView { finish() }
    }

    override fun detachView()
    {
        // Only the form-loading interactor's view is unset here. The sending interactor keeps this
        // presenter as its output.
        getReplyFormInteractor.setView(null)
        super.detachView()
    }
}
