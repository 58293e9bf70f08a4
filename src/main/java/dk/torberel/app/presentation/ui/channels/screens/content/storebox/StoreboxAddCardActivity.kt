/*
 * Hosts a web page for adding a card, opened from a Link passed in the intent extra keyed by
 * Link's simple class name. The activity hands that Link to CardWebFragment under the same key,
 * and the fragment loads its url into a WebView. The fragment watches every navigation for marker
 * URLs: a success marker finishes the activity, and an error marker shows an error flagged to
 * close the view. Separately, the activity finishes itself once the fragment back stack becomes
 * empty.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseFragment2
import dk.torberel.app.presentation.widgets.AppToolbar
import app.extensions.putArg
import logging.Logger
import sv.torberel.activities.R

class StoreboxAddCardActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storebox_add_card)

        // Close the activity once the last fragment has been popped
        supportFragmentManager.addOnBackStackChangedListener {
            // The isDestroyed check skips finish() when the activity is already torn down, because
            // the listener can still fire during that teardown.
            if (this.supportFragmentManager.backStackEntryCount == 0 && !this@StoreboxAddCardActivity.isDestroyed)
            {
                finish()
            }
        }

        // With no Link extra, no fragment is added and the container stays empty.
        intent?.getParcelableExtra<Link>(Link::class.java.simpleName)?.let { link ->
            val fragment = CardWebFragment()
            addFragment(R.id.containerFl, fragment.putArg(Link::class.java.simpleName, link))
        }
    }

    class CardWebFragment: BaseFragment2()
    {
        private fun setupToolbar()
        {
            (findCachedView(ViewIds.mainTb) as AppToolbar).setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            (findCachedView(ViewIds.mainTb) as AppToolbar).setNavigationOnClickListener {
                baseActivity?.onBackPressed()
            }
            val toolbar: Toolbar = findCachedView(ViewIds.mainTb) as AppToolbar
            toolbar.title = Translation.channelsettingsstoreboxadditions.addCardTitle
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?)
        {
            super.onViewCreated(view, savedInstanceState)
            // The Link is read under the same key the activity used with putArg. A missing Link or
            // a null url leaves the WebView blank, but the toolbar is still set up.
            arguments?.getParcelable<Link>(Link::class.java.simpleName)?.let{link ->
                link.url?.let {
                    (findCachedView(ViewIds.webView) as WebView).loadUrl(it)
                }
            }
            setupToolbar()
        }

        override fun onPageStarted(view: WebView?, url: String?)
        {

        }

        /**
         * Markers are matched with contains, so they may appear anywhere in the URL. A marker URL
         * is not loaded (true); every other URL is.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
        {
            Logger.debug("URL override: $url")
            url?.let{
                if (it.contains("eboksdk://success"))
                    baseActivity?.finish()

                if (it.contains("eboksdk://error"))
                {
                    val error = ViewError()
                    error.shouldCloseView = true
                    showError(error)
                }
            }
            return url?.contains("eboksdk://") == true
        }
    }
}
