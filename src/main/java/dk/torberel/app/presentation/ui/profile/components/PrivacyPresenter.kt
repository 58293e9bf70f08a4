/*
 * When a view attaches, tells it to open the privacy-policy page under baseUrl.
 */
package dk.torberel.app.presentation.ui.profile.components

import dk.nodes.arch.presentation.base.BasePresenterImpl

class PrivacyPresenter(private val baseUrl: String) : BasePresenterImpl<HelpView>(), HelpPresenterContract
{
    override fun attachView(view: HelpView)
    {
        super.attachView(view)
        runOnView {
            // Plain concatenation, so baseUrl needs its own trailing slash.
            openUrl(baseUrl + "resources/privacypolicy")
        }
    }
}
