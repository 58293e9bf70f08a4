/*
 * Shows one button for a Link passed in the fragment arguments. The presenter supplies the button
 * label through setButtonText and, on click, calls back either openFromNotification to open the
 * channel content screen or openUrl to start a view intent. The presenter must be injected and
 * attached before setup, so that its callbacks reach this view.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.extensions.IntentBuilder
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import sv.torberel.activities.R

class LinkButtonComponentFragment : BaseFragment(), LinkButtonView {
    lateinit var presenter: LinkButtonPresenter

    companion object {}

    override fun openFromNotification(id: Int, reference: String?) {
        baseActivity?.let {
            IntentBuilder(it)
                    .target(ChannelContentActivity::class.java)
                    .extra("openFromNotification", true)
                    .extra("notificationItemId", id).apply {
                        // The reference extra is added only when non-null, so the channel screen
                        // sees it as absent instead of null.
                        reference?.let {
                            extra("notificationReference", reference)
                        }
                    }
                    .start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_linkbutton_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit presenter must be assigned here, or the next line throws an uninitialized
        // property exception.
        cache.injectLinkComponent(this)
        presenter.attachView(this)

        // Without a "LINK_DATA" argument, setup is skipped, so the button keeps its layout text
        // and gets no click listener.
        val link = if (arguments != null) {
            arguments!!.getParcelable<Link>("LINK_DATA")
        } else
            null
        if (link != null) {
            presenter.setup(link)
        }
    }

    override fun setButtonText(text: String) {
        // The click listener is installed here rather than in onViewCreated, so the button
        // responds only once setup has delivered a label.
        view?.findViewById<Button>(ViewIds.linkButton)?.setOnClickListener {
            presenter.openLink()
        }
        view?.findViewById<Button>(ViewIds.linkButton)?.text = text
    }

    override fun openUrl(url: String?) {
        try{
            // Any exception from parsing or launching, such as no app handling the URL, shows the
            // translated unknown-error toast instead of crashing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception){
            showToast(Translation.error.unknownError)
        }

    }
}
