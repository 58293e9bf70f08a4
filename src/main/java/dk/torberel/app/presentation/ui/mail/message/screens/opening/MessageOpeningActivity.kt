package dk.torberel.app.presentation.ui.mail.message.screens.opening

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.ServerError
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * Opens the message of the "Message" extra (for the shared user of the "userId" extra, if any)
 * through its opening checks, each shown in containerFl; the loaded message opens in the message
 * screen and this screen closes.
 */
class MessageOpeningActivity : BaseActivity(), MessageOpeningView
{
    companion object
    {
        fun createIntent(context: Context, message: Message, userId: Int? = null): Intent =
            Intent(context, MessageOpeningActivity::class.java)
                .putExtra(Message::class.java.simpleName, message)
                .putExtra("userId", userId ?: -1)
    }

    lateinit var presenter: MessageOpeningActions

    // The server error of the opening check on screen
    val openingError: ServerError?
        get() = (presenter as? MessageOpeningPresenter)?.error

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_opening)
        component.injectMessageOpeningActivity(this)
        presenter.attachView(this)

        val message = intent.getParcelableExtra<Message>(Message::class.java.simpleName)
        if (message == null)
        {
            finish()
            return
        }
        val userId = intent.getIntExtra("userId", -1).takeIf { it != -1 }
        presenter.onOpenAttachment(message, userId)
    }

    override fun onDestroy()
    {
        presenter.detachView()
        super.onDestroy()
    }

    override fun showMessageDocument(text: String, message: Message)
    {
    }

    /**
     * Shows the opening check in place of the progress.
     */
    override fun setOpeningFragment(fragmentClass: Class<out BaseFragment>, flag: Boolean)
    {
        findViewById<View>(ViewIds.progressBar).visibility = View.GONE
        replaceFragment(ViewIds.containerFl, fragmentClass.getDeclaredConstructor().newInstance(), flag)
    }
}
