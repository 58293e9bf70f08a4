/*
 * Shows the privacy statement in a WebView. Once its view exists, the fragment injects itself and
 * attaches to the presenter, which calls back openUrl to load the page. The options menu sets the
 * toolbar title and hides the toolbar's items, and the home button goes back.
 */
package dk.torberel.app.presentation.ui.profile.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.size
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import app.extensions.loadPage
import javax.inject.Inject
import android.webkit.WebView
import dk.torberel.app.ViewIds
import sv.torberel.activities.R

class PrivacySettingsFragment : BaseFragment(), HelpView
{
    @Inject
    lateinit var presenter: HelpPresenterContract

    override fun openUrl(urlString: String)
    {
        // Does nothing when the view or WebView is gone, because webView is then null.
        webView?.loadPage(urlString)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.profile, menu)
        baseActivity?.getToolbar()?.title = Translation.profile.privacyStatement
        baseActivity?.getToolbar()?.menu?.let {
            // Hides each item on the toolbar's own menu, so only the title stays visible.
            for(i in 0 until it.size)
            {
                it.getItem(i).isVisible = false
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_settings_privacy, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId)
        {
            android.R.id.home ->
            {
                baseActivity?.onBackPressed()
                true
            }
            else ->
            {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, because reading the lateinit presenter earlier
        // would throw.
        cache.injectPrivacySettingsFragment(this)
        presenter.attachView(this)
        setHasOptionsMenu(true)
    }

    // Looked up on each access, not cached, so it is null before onCreateView and after the view
    // is destroyed.
    private val webView get() = view?.findViewById<WebView>(ViewIds.webView)
}
