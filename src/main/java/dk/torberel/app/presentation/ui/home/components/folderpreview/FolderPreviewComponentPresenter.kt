/*
 * Loads the messages of one chosen folder and hands them to a view. showFolder stores the folder
 * and calls refresh, which sets the interactor's input and runs it from launchIO. The interactor
 * reports back through onMessagesLoaded or onError, which post a done event, hide progress and
 * show the result.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview

import app.state.AppStateManager
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.mail.domain.interactors.message.GetMessagesInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import logging.Logger
import org.greenrobot.eventbus.EventBus

class FolderPreviewComponentPresenter(private val appState: AppStateManager, private val getMessagesInteractor: GetMessagesInteractor) : BasePresenterImpl<FolderPreviewView>(), FolderPreviewPresenter, GetMessagesInteractor.Output
{
    // Stays null until showFolder is called, so refresh does nothing before then.
    private var folder: Folder? = null

    init
    {
        // Registering as output sends the interactor's results to onMessagesLoaded and onError.
        getMessagesInteractor.output = this
    }

    override fun showFolder(folder: Folder)
    {
        Logger.debug("Got folder $folder")
        this.folder = folder
        refresh(true)
    }

    override fun onMessagesLoaded(messages: List<Message>)
    {
        runOnView { view ->
            // tell listeners that the preview has finished loading
            EventBus.getDefault().post(RefreshFolderPreviewDoneEvent())
            view.showProgress(false)
            // The verified flag falls back to false when there is no state or no current user.
            view.showMessages(messages, appState.state?.currentUser?.verified ?: false)
        }
    }

    override fun onError(error: ViewError)
    {
        runOnView { view ->
            EventBus.getDefault().post(RefreshFolderPreviewDoneEvent())
            view.showProgress(false)
            view.showError(error)
        }
    }

    override fun refresh(cached: Boolean)
    {
        folder?.let { folder ->
            launchIO {
                // Input is set before run so that run works on this folder and cached flag;
                // showFolder passes true.
                getMessagesInteractor.input = GetMessagesInteractor.Input(cached, folder)
                // suspends until the interactor has run
                getMessagesInteractor.run()
            }
        }
    }
}
