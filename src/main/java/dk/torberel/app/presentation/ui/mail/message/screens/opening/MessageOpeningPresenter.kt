package dk.torberel.app.presentation.ui.mail.message.screens.opening

import app.state.AppStateManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError
import dk.torberel.app.mail.domain.interactors.message.MessageDetailsInteractor
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender.PrivateSenderFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation.PromulgationFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage.ProtectedMessageFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine.QuarantineComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.recalled.RecalledFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.receipt.ReceiptFragment

/**
 * Opens a message through its opening checks. The message details interactor fetches it; a server
 * error whose code names a check shows that check's fragment, and the interactor waits until the
 * fragment signals "messageOpenDone". Proceeding asks again with the choice in the opening state
 * (a receipt, accepted private terms); declining closes the screen. A loaded message opens the
 * message screen.
 */
class MessageOpeningPresenter(
    private val executor: Executor,
    private val getMessageInteractor: MessageDetailsInteractor,
    private val appStateManager: AppStateManager
) : BasePresenterImpl<MessageOpeningView>(), MessageOpeningActions, MessageDetailsInteractor.Output
{
    companion object
    {
        // The server error codes of the opening checks
        const val CODE_PROTECTED = 4101
        const val CODE_QUARANTINE = 4102
        const val CODE_RECALLED = 4103
        const val CODE_RECEIPT = 4104
        const val CODE_PROMULGATION = 4105
        const val CODE_PRIVATE_SENDER = 4106

        fun checkFor(code: Int): Class<out BaseFragment>? = when (code)
        {
            CODE_PROTECTED -> ProtectedMessageFragment::class.java
            CODE_QUARANTINE -> QuarantineComponentFragment::class.java
            CODE_RECALLED -> RecalledFragment::class.java
            CODE_RECEIPT -> ReceiptFragment::class.java
            CODE_PROMULGATION -> PromulgationFragment::class.java
            CODE_PRIVATE_SENDER -> PrivateSenderFragment::class.java
            else -> null
        }
    }

    // The check on screen, null while none is
    private var check: Class<out BaseFragment>? = null

    /**
     * Starts opening the message; the index is the user id of a shared mailbox, or null.
     */
    override fun onOpenAttachment(message: Message, i: Int?)
    {
        appStateManager.state?.openingState = AppState.OpeningState()
        getMessageInteractor.setOutput(this)
        getMessageInteractor.setInput(MessageDetailsInteractor.Input(message, i))
        launchIO { getMessageInteractor.run() }
    }

    /**
     * The message screen is open: this screen is done.
     */
    override fun onMessageReady()
    {
        runOnView { finish() }
    }

    // Set once an error dialog is up; closing it closes the screen
    private var errorShown = false

    // The server error of the check on screen; the check shows its header and text
    var error: ServerError? = null
        private set

    override fun onServerError(error: ServerError)
    {
        this.error = error
        val fragment = checkFor(error.code)
        check = fragment
        if (fragment != null)
            runOnView { setOpeningFragment(fragment, false) }
        else
            onError(ViewError(error.description?.title, error.description?.text))
    }

    /**
     * Runs on the interactor's thread: waits for the check's choice and asks again when the user
     * goes on.
     */
    override fun shouldRetry(): Boolean
    {
        val shown = check ?: return false
        executor.waitForSignal("messageOpenDone")
        val openingState = appStateManager.state?.openingState ?: return false
        val proceed = openingState.shouldProceedWithOpening
        openingState.shouldProceedWithOpening = false
        if (proceed && shown == PrivateSenderFragment::class.java)
            openingState.acceptPrivateTerms = true
        if (proceed && shown == PromulgationFragment::class.java)
            openingState.sendReceipt = true
        check = null
        return proceed
    }

    override fun onMessageLoaded(msg: Message)
    {
    }

    override fun onMessageDeleted(inboxBoxId: String, msg: Message)
    {
        runOnView { finish() }
    }

    override fun onError(error: ViewError)
    {
        errorShown = true
        runOnView { showError(error.copy(shouldCloseView = true)) }
    }

    /**
     * Loaded (the message screen opens) or declined: this screen closes. An error closes it
     * through its dialog.
     */
    override fun onFinished()
    {
        if (!errorShown)
            onMessageReady()
    }

    /**
     * Leaving while a check waits declines it, so the waiting interactor ends.
     */
    override fun detachView()
    {
        super.detachView()
        if (check != null)
        {
            appStateManager.state?.openingState?.shouldProceedWithOpening = false
            executor.signal("messageOpenDone")
        }
    }
}
