/*
 * Resolves the image location as the other viewers do and only checks that the file exists.
 * Decoding is left to the view.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.mail.message.components.viewers.viewerFile

/**
 * Hands the view the image file given, or else the app state's viewer file.
 */
class ImageViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<ImageViewComponentView>(), ImageViewComponentContract
{
    override fun loadImage(url: String?)
    {
        // With neither a location nor a current viewer file, the view gets no callback at all.
        val location = url ?: appState.state?.currentViewerFileName ?: return
        val file = viewerFile(location)
        runOnView {
            if (file.exists()) showImage(file.path) else showError(Translation.error.attachmentOpenErrorText)
        }
    }
}
