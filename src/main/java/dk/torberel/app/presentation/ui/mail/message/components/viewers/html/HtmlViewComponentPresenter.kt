package dk.torberel.app.presentation.ui.mail.message.components.viewers.html

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.mail.message.components.viewers.viewerFile

/**
 * Reads the HTML file given, or else the app state's viewer file, and hands the view its text.
 */
class HtmlViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<HtmlViewComponentView>(), HtmlViewComponentContract
{
    override fun loadHtml(url: String?)
    {
        val location = url ?: appState.state?.currentViewerFileName ?: return
        launchIO {
            val html = try { viewerFile(location).readText() } catch (e: Exception) { null }
            runOnView {
                if (html != null) showHtml(html) else showError(Translation.error.attachmentOpenErrorText)
            }
        }
    }
}
