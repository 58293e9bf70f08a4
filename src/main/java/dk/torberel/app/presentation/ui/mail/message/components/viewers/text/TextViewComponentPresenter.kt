package dk.torberel.app.presentation.ui.mail.message.components.viewers.text

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

class TextViewComponentPresenter constructor(
    private val appState: AppStateManager
) : BasePresenterImpl<TextViewComponentView>(), TextViewComponentContract {

    /**
     * A given URI goes to showText; without one, the app state's file is shown, or nothing if
     * absent.
     */
    override fun loadText(uriString: String?) {
        if(uriString != null) {
            runOnView {
                showText(uriString)
            }
        }
        else {
            appState.state?.currentViewerFileName?.let { fileName ->
                runOnView {
                    showText(fileName)
                }
            }
        }
    }
}
