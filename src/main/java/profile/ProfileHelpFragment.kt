/*
 * Shows a help screen whose support and feedback rows open external links. Once the view exists,
 * onViewCreated injects dependencies, attaches the presenter and wires the row click listeners.
 * Each listener looks up a named resource link in AppConfig and hands its URL to a browser intent.
 * The options menu sets the toolbar title and hides the toolbar's items, and the home item goes
 * back.
 */
package profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import sv.torberel.activities.R

class ProfileHelpFragment : BaseFragment() {

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Returns early when the fragment is detached and has no context, so a late tap does nothing.
     */
    private fun openUrl(url: String) {
        val context = context ?: return

        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starts the browser only when some activity can handle the view intent, since
        // startActivity would otherwise throw ActivityNotFoundException.
        if (browserIntent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, browserIntent, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_settings_help, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the presenter is used on the next line, because reading an
        // uninitialised lateinit field throws.
        cache.injectExternalComponent(this)
        presenter.attachView(this)
        setHasOptionsMenu(true)

        setupClickListeners()
    }

    private fun setupClickListeners() {

        requireView().findViewById<ConstraintLayout>(ViewIds.supportRow)?.setOnClickListener {
            openResourceLink("support")
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.feedbackRow)?.setOnClickListener {
            openResourceLink("feedback")
        }
    }

    /**
     * A missing resource, link or URL ends quietly with no browser opened.
     */
    private fun openResourceLink(resourceName: String) {
        val resource = appConfig.getResourceLink(resourceName)
        if (resource != null) {
            resource.link?.url?.let { openUrl(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        baseActivity?.getToolbar()?.setTitle(Translation.profile.help)

        // Every item in the toolbar's menu is made invisible; a missing activity or toolbar skips
        // this step.
        baseActivity?.getToolbar()?.menu?.apply {
            for (i in 0 until this.size()) {
                val menuItem = getItem(i)
                menuItem.isVisible = false
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home (up) button acts as back, and returning true marks the event as handled.
            android.R.id.home -> {
                baseActivity?.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
