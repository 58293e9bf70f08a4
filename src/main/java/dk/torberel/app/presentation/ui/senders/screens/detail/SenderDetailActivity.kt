/*
 * Loads one sender by the id of the Sender that intentFor parcels into the intent, shows it, and
 * embeds SenderGroupsComponentFragment with the same sender for its groups. The check box sends
 * register or unregister requests to the presenter. Both outcomes, onRegisterSuccess and
 * showNameError, reload the sender, so the box ends up showing what showSender receives. The
 * back-stack listener reloads again whenever a group screen is popped and the stack is empty.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import config.AppConfig
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment
import sv.torberel.activities.R

/**
 * One sender: its name and description, whether the user is registered with it (the check box
 * registers and unregisters), and its groups, each of which opens the group's registration.
 */
class SenderDetailActivity : BaseActivity(), SenderDetailView
{
    lateinit var presenter: SenderDetailPresenterContract
    lateinit var appConfig: AppConfig

    // Stays 0 when the intent carries no Sender, and the presenter then gets 0 as the id.
    private var senderId = 0L
    private val registeredCb by lazy { findViewById<CheckBox>(R.id.registeredCb) }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail)
        component.injectSenderDetailActivity(this)
        presenter.attachView(this)

        senderId = intent.getParcelableExtra<Sender>(Sender::class.simpleName)?.id ?: 0L
        registeredCb.setOnClickListener {
            // A CheckBox has already toggled when its click listener runs, so checked means the
            // user just asked to register.
            if (registeredCb.isChecked) presenter.onSenderOpened(senderId) else presenter.onSenderDeleted(senderId)
        }
        // A group's registration closes back to this screen, which then shows the new state.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) presenter.onSenderLoaded(senderId)
        }
        presenter.onSenderLoaded(senderId)
    }

    override fun setFavorite(favorite: Boolean)
    {
        registeredCb.isChecked = favorite
    }

    override fun showSender(sender: Sender)
    {
        findViewById<TextView>(R.id.senderNameTv).text = sender.name
        findViewById<TextView>(R.id.descTv).text = sender.description?.text
        setFavorite(sender.isRegistered())
        val groups = SenderGroupsComponentFragment()
        // The groups fragment reads the sender under the qualified class name, while the intent
        // uses the simple name.
        groups.arguments = Bundle().apply { putParcelable(Sender::class.qualifiedName, sender) }
        replaceFragment(R.id.groupsFl, groups, false)
    }

    override fun showMessage(message: String)
    {
        showToast(message)
    }

    override fun showNameError(message: String)
    {
        showToast(message)
        // Reloading after a failure resets the check box to the loaded state instead of leaving
        // the user's tap showing.
        presenter.onSenderLoaded(senderId)
    }

    override fun onRegisterSuccess()
    {
        presenter.onSenderLoaded(senderId)
    }

    companion object
    {
        fun intentFor(context: Context, sender: Sender): Intent =
            Intent(context, SenderDetailActivity::class.java).putExtra(Sender::class.simpleName, sender)
    }
}
