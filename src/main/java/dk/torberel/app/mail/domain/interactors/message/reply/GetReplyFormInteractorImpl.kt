/*
 * Streams a reply form to a view. execute combines five repository flows for one message into a
 * Payload and passes each combined value to the view's showForm, running on the given scope. The
 * collection is held as a single job, so setInput with a different value or setView(null) cancels
 * it, and the next execute starts a fresh one. setInput must be called before execute, because
 * without input the view only receives a default ViewError.
 */
package dk.torberel.app.mail.domain.interactors.message.reply

import app.extensions.AppDispatchers
import app.extensions.toViewError
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.mail.data.repositories.FormReplyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import dk.torberel.app.mail.domain.interactors.message.reply.GetReplyFormInteractor.GetReplyFormView
import dk.torberel.app.mail.domain.interactors.message.reply.GetReplyFormInteractor.Input

class GetReplyFormInteractorImpl(
        executor: dk.nodes.arch.domain.executor.Executor,
        private val replyRepository: FormReplyRepository,
        private val appDispatchers: AppDispatchers,
        private val scope: CoroutineScope
    ): dk.nodes.arch.domain.interactor.BaseInteractor(executor), GetReplyFormInteractor {

    // the formReply view for this Interactor
    var view: GetReplyFormView? = null
        private set
    /**
     * Holds the collection started by execute. It is cancelled but never cleared, so execute
     * decides whether to restart by checking isActive.
     */
    private var job: Job? = null

    // Input need to run this interactor, set #setInput before using
    var input: Input? = null
        private set

    override suspend fun execute() {
        // Starts only when there is no job or the last one is no longer active, so a repeated execute
        // never adds a second collector.
        if(job?.isActive != true) {
            try {
                val inp = input
                if (inp != null) {
                    val inputFlow = replyRepository.inputsFlowable(inp.folderId, inp.messageId)
                    val outputFlow = replyRepository.observeValues(inp.messageId)
                    val isValidFlow = replyRepository.observeValid(inp.messageId)
                    val errorMapFlow = replyRepository.observeErrors(inp.messageId)
                    val replyFlow = replyRepository.observeReplied(inp.messageId)
                    // combine emits nothing until every one of the five flows has emitted once,
                    // then emits again whenever any one changes, always pairing the latest value
                    // of each.
                    job =
                        combine(
                            inputFlow,
                            outputFlow,
                            errorMapFlow,
                            isValidFlow,
                            replyFlow
                        ) { inputs, output, errorMap, isValid, replied ->
                            Payload(inputs, output, errorMap, isValid, replied)
                        }
                            .flowOn(appDispatchers.io)
                            .catch {
                                // Once catch handles an upstream error the flow completes, so one
                                // failure ends form updates until execute runs again.
                                val e = it
                                view?.showError(e.toViewError())
                            }
                            .onEach {
                                view?.showForm(it.inputs, it.output, it.errorMap, it.isValid, it.replied)
                            }.launchIn(scope)
                } else {
                    view?.showError(ViewError())
                }
            } catch (ex: Throwable) {
                // This only catches failures while building and launching the flow; launchIn
                // returns at once, so errors inside the flow go to the catch operator instead.
                Logger.error(ex)
                view?.showError(ex.toViewError(true))
            }
        }
    }

    // Set the formReply view for this Interactor
    override fun setView(view: GetReplyFormView?) {
        this.view = view

        // Dropping the view stops the collection, so no further updates are produced while no view
        // is set.
        if(view == null)
            job?.cancel()
    }

    override fun setInput(input: Input?) {
        // Input is a data class, so an input with equal messageId and folderId keeps the running
        // job, and any change cancels it.
        if (this.input != input)
            job?.cancel()
        this.input = input
    }

    private data class Payload(
        val inputs: List<FormInput>,
        val output: Map<String, String>,
        val errorMap: Map<String, String>,
        val isValid: Boolean,
        val replied: Boolean
    )
}
