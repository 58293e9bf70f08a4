/*
 * Presenter whose init registers a runOnView block that sends the view one folder name from the
 * app state. It prefers the current message's folder and falls back to the current folder.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl

class FolderInfoComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<FolderInfoView>(),
    FolderInfoPresenter
{
    init {
        // Show the folder of the current message, or else the current folder
        runOnView { view ->
            val currentMessage = appState.state?.currentMessage?.folder?.name
            if (currentMessage != null)
            {
                view.setFolderName(currentMessage)
            }
            else
            {
                // Reached when the state, message, folder or name is null. If this lookup is also
                // null, setFolderName is never called.
                val currentFolder = appState.state?.currentFolder?.name
                if (currentFolder != null)
                {
                    view.setFolderName(currentFolder)
                }
            }
        }
    }

}
