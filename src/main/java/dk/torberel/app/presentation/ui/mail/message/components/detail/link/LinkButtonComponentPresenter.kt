/*
 * Holds the Link given to setup and turns a button click into a navigation choice. Channel deep
 * links in the region's scheme go to the channel screen, and any other URL is opened as a plain
 * link.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link

import config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.shared.Link
import dk.nodes.arch.presentation.base.BasePresenterImpl

class LinkButtonComponentPresenter constructor(private val appConfig: AppConfig) : BasePresenterImpl<LinkButtonView>(), LinkButtonPresenter {
    private var link: Link? = null

    override fun openLink() {
        val schema = when {
            appConfig.isDenmark() -> "eboksdk"
            appConfig.isNorway() -> "eboksno"
            else -> "eboksse"
        }
        var hokOpened = false
        // Channel deep links open the channel content screen instead of the browser
        if (link?.url?.startsWith(schema + "://channels") == true) {
            val channelId = link?.url?.substringAfter(schema + "://channels/")?.substringBefore("?")?.toIntOrNull() ?: -999
            // The reference is everything after "reference=", including any later parameters.
            val reference = if (link?.url?.contains("reference=") == true) link?.url?.substringAfter("reference=") else null
            hokOpened = true
            runOnView { it.openFromNotification(channelId, reference) }
        }
        // A URL falls back to openUrl only when it was not handled as a channel link.
        if (!hokOpened) {
            runOnView { it.openUrl(link?.url) }
        }
    }

    override fun setup(link: Link) {
        this.link = link
        runOnView {
            it.setButtonText(link.text ?: Translation.message.openLinkButtonTitle)
        }
    }
}
