/*
 * Hosts the channel content screens. On creation it reads intent extras and either passes
 * notification data to the presenter or opens a channel in one of three ways: through its opening
 * fragment, as web content for one item, or as a receipt detail fragment. The presenter answers
 * through the view overrides, which add the matching fragment into the content container, show an
 * error dialog or switch to another activity. The presenter has to be injected and attached in
 * onCreate before any intent is handled, and it is detached in onDestroy. handleDeepLink parses an
 * id and a reference out of a URL and sends them down the same presenter result path that
 * notifications use.
 */
package dk.torberel.app.presentation.ui.channels.screens.content

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import activity.enableLandscapeMode
import app.extensions.ActivityUtils
import app.extensions.ChannelBundles
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment
import dk.torberel.app.presentation.ui.channels.components.content.web.WebContentFragment
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity
import dk.nodes.nstack.R

class ChannelContentActivity : BaseActivity(), ChannelContentView {

    /**
     * Set by component.inject in onCreate, so reading it before that throws, because it is
     * lateinit.
     */
    lateinit var presenter: ChannelContentPresenterContract

    /**
     * Only called when the intent is not flagged as opened from a notification. The channel extra
     * is read under the Channel class's simple name.
     */
    private fun openChannel(openDirectly: Boolean, itemId: String?) {

        val channel = intent.getParcelableExtra<Channel>(Channel::class.java.simpleName)

        if (channel != null) {
            // go via the opening screen unless asked to open the channel directly
            if(openDirectly == false) {
                val fragment = ChannelOpeningFragment().also {
                    it.arguments = ChannelBundles.channelBundle(channel)
                }
                supportFragmentManager.beginTransaction()
                    .add(R.id.content, fragment, ChannelOpeningFragment::class.java.simpleName)
                    .commit()
            } else if (!itemId.isNullOrBlank()) {
                // we need to open the channel app with a specific message
                val tag = intent.getStringExtra("tag") ?: ""
                showWebContentForItem(channel, itemId, tag) // pass the 2 bits of info needed to open a specific message
            } else {
                // we have a channel, but no instructions on what to do next
                presenter.showChannel(channel)
            }
        } else {
            // no channel was provided, only an item id
            val itemId = intent.getStringExtra("itemId")
            // If the intent carries neither a channel nor an itemId, nothing is added and the
            // content container stays empty.
            if(itemId != null) {
                addFragment(
                    R.id.content,
                    StoreboxDetailFragment().also {
                        // The item id is passed to the detail fragment under the key
                        // "StoreboxReceipt".
                        ActivityUtils.addStringArg(
                            it,
                            "StoreboxReceipt",
                            itemId
                        )
                    },
                    false
                )
            }
        }
    }

    private fun handleNotificationIntent(){
        // -999 stands in for a missing id, and handleDeepLink uses the same fallback, so the
        // presenter gets the same value whichever path lacks an id.
        val itemId = intent.getIntExtra("notificationItemId", -999)
        val reference = intent.getStringExtra("notificationReference")
        val notificationId = intent.getStringExtra("notificationId")
        presenter.showResult(itemId, notificationId, reference)
    }

    override fun showChannelDetails(channel: Channel, reference: String?) {
        addFragment(
            R.id.content,
            StoreboxContentFragment.newInstance(channel, reference),
            false
        )
    }

    /**
     * Both confirming and cancelling the dialog finish the activity, so the user is never left on
     * the empty screen.
     */
    override fun showEmptyState() {
        AlertDialog.Builder(this)
            .setTitle(Translation.error.errorTitle)
            .setMessage(Translation.error.unknownError)
            .setPositiveButton(Translation.defaultSection.ok) { dialog, _ ->
                finish()
            }
            .setOnCancelListener {
                finish()
            }
            .show()
    }

    /**
     * The notification id and reference are only put into the bundle when they are non-null, so
     * the opening fragment sees missing keys rather than null values.
     */
    override fun showChannelAction(channel: Channel, notificationId:String?, refData:String?) {
        // need to go via the opening screen

        val channelBundle = ChannelBundles.channelBundle(channel)
        // add notification id
        if(notificationId != null)
            channelBundle.putString("notificationId", notificationId)

        if(refData != null)
            channelBundle.putString("refdata", refData)

        val fragment = ChannelOpeningFragment().also {
            it.arguments = channelBundle
        }
        supportFragmentManager.beginTransaction().add(R.id.content, fragment, ChannelOpeningFragment::class.java.simpleName).commit()
    }

    /**
     * Starts EkeyContentActivity and then finishes this one, so going back does not return here.
     */
    override fun showLoading() {
        val intent = Intent(this, EkeyContentActivity::class.java)
        startActivity(intent);
        finish()
    }

    /**
     * Passes the flag straight to enableLandscapeMode for this activity.
     */
    override fun setButtonsEnabled(enabled: Boolean) {
        enableLandscapeMode(this, enabled)
    }

    /**
     * The reference is stored under "referenceData" here, while showChannelAction stores it under
     * "refdata".
     */
    override fun showChannelPrompt(channel: Channel, msgId:String?, refData:String?) {

        // load webview
        addFragment(
            R.id.content,
            WebContentFragment().also {
                ActivityUtils.addParcelableArg(it, Channel::class.simpleName!!, channel)
                if(msgId != null)
                    ActivityUtils.addStringArg(it, "notificationId", msgId)
                if(refData != null)
                    ActivityUtils.addStringArg(it, "referenceData", refData)
            },
            false
        )
    }

    /**
     * Unlike showChannelPrompt, this always adds both itemId and tag, because openChannel only
     * calls it with a non-blank itemId and a tag defaulted to "".
     */
    fun showWebContentForItem(channel: Channel, itemId:String, tag:String) {
        addFragment(
            R.id.content,
            WebContentFragment().also {
                ActivityUtils.addParcelableArg(it, Channel::class.simpleName!!, channel)
                ActivityUtils.addStringArg(it,"itemId", itemId)
                ActivityUtils.addStringArg(it,"tag", tag)
            },
            false
        )
    }

    fun handleDeepLink(url:String, baseUrl:String){
        // torberel://id_parameter?reference=parameters

        // remove scheme and props

        val split = url.split(baseUrl)
        val scheme = split[1].split("?")

        // An id that is not numeric becomes null, and that null is then sent to the presenter as
        // -999.
        var id: Int? = try{
            scheme[0].toInt()
        }catch (e: Exception){
            null
        }

        // If the url has no "?" or no "reference=", indexing fails and the reference is null.
        // Everything after the marker is kept, so "reference=abc&x=1" gives "abc&x=1".
        var reference:String? = try{
            scheme[1].split("reference=")[1]
        }catch (e: Exception){
            null
        }

        presenter.showResult(id?: -999, null, reference)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(sv.torberel.activities.R.layout.activity_channel_content)
        component.inject(this)
        // Attached before the intent is read, because both handlers call presenter methods that
        // may call back into this view.
        presenter.attachView(this)

        val openDirectly = intent.getBooleanExtra("openDirectly", false)
        val itemId = intent.getStringExtra("itemId")

        // The notification flag takes priority: when it is set, openDirectly and itemId are
        // ignored.
        if(intent.getBooleanExtra("openFromNotification", false)){
            handleNotificationIntent()
        }else
            openChannel(openDirectly, itemId)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter stops reaching this view while it is
        // being torn down.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {

    }
}
