package dk.torberel.app.presentation.ui.channels.components.opening

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.extensions.ChannelBundles
import config.LoginProvider
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.ui.channels.components.requirements.RequirementsFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import sv.torberel.activities.R

/**
 * A channel that is not installed yet: its name and description with an install button. A channel
 * with requirements first asks for consent (RequirementsFragment in a sheet); once allowed, or at
 * once without requirements, the channel is installed and its content opens.
 */
class ChannelOpeningFragment : BaseFragment(), ChannelOpeningView
{
    lateinit var presenter: ChannelOpeningPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_channel_opening, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectChannelOpeningComponent(this)
        presenter.attachView(this)
        // The screen reads "refdata" and "notificationId" beside the channel (ChannelContentActivity).
        arguments?.getParcelable<Channel>("channel")?.let { presenter.onChannelSelected(it) }
    }

    override fun showChannelIntro(channel: Channel)
    {
        view?.findViewById<TextView>(ViewIds.openingNameTv)?.text = channel.name
        view?.findViewById<TextView>(ViewIds.openingDescriptionTv)?.text = channel.description ?: channel.payoff
        view?.findViewById<Button>(ViewIds.openingInstallBtn)?.apply {
            text = Translation.channels.install
            isEnabled = true
            setOnClickListener {
                // Installed at once, the overview shows it so when it comes back, as after the
                // requirements' Allow.
                if (channel.requirements.isNullOrEmpty()) {
                    ChannelOverviewFragment.setRefreshOnResume(true)
                    presenter.onChannelOpened(channel)
                } else
                    openComponentDrawer(RequirementsFragment::class.java, ChannelBundles.channelBundle(channel), REQUIREMENTS)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        val channel = arguments?.getParcelable<Channel>("channel") ?: return
        if (requestCode == REQUIREMENTS && resultCode == Activity.RESULT_OK)
            presenter.onChannelOpened(channel)
    }

    // Installed: the content screen routes the channel by its type; its content covers this one.
    // Opened from a notification, the channel opens with the notification's reference data.
    override fun showChannelOpening(channel: Channel)
    {
        val host = activity as? ChannelContentActivity ?: return
        val notificationId = arguments?.getString("notificationId")
        val refData = arguments?.getString("refdata")
        if (notificationId != null || refData != null)
            host.presenter.showResult(channel.id, notificationId, refData)
        else
            host.presenter.showChannel(channel)
    }

    override fun showRequirements(channel: Channel, loginProvider: LoginProvider?)
    {
        openComponentDrawer(RequirementsFragment::class.java, ChannelBundles.channelBundle(channel), REQUIREMENTS)
    }

    override fun showCredentials(channel: Channel, userName: String?, password: String?)
    {
        showChannelIntro(channel)
    }

    override fun showChannelError(channel: Channel)
    {
        showToast(Translation.error.unknownError, false)
    }

    override fun showChannelMenu(channel: Channel)
    {
        showChannelIntro(channel)
    }

    override fun showLoginForm(channel: Channel, userName: String?, password: String?)
    {
        showChannelIntro(channel)
    }

    override fun setProgressVisible(visible: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = visible
    }

    override fun setButtonEnabled(enabled: Boolean)
    {
        view?.findViewById<Button>(ViewIds.openingInstallBtn)?.isEnabled = enabled
    }

    override fun hideLoading()
    {
        setProgressVisible(false)
    }

    companion object
    {
        private const val REQUIREMENTS = 4101
    }
}
