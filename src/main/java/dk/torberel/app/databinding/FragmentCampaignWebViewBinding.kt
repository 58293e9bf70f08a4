/*
 * Binds an already inflated campaign layout by looking up the web view and the register and skip
 * buttons under the given root.
 */
package dk.torberel.app.databinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.viewbinding.ViewBinding
import sv.torberel.activities.R

/**
 * The binding of fragment_campaign_web_view: the campaign page (webView) and its two buttons.
 */
class FragmentCampaignWebViewBinding private constructor(
    private val rootView: View,
    @JvmField val webView: WebView,
    @JvmField val registerBtn: Button,
    @JvmField val registerSkipBtn: Button
) : ViewBinding
{
    override fun getRoot(): View = rootView

    companion object
    {
        // An id missing from root makes findViewById return null, and the non-null constructor
        // parameters then throw NullPointerException.
        @JvmStatic
        fun bind(root: View): FragmentCampaignWebViewBinding =
            FragmentCampaignWebViewBinding(root, root.findViewById(R.id.webView), root.findViewById(R.id.registerBtn), root.findViewById(R.id.registerSkipBtn))
    }
}
