/*
 * Loads folders into the folder component through a flow and reacts to its picks. load reads the
 * folder mode from the attached view, turns loading on and collects the interactor's results on
 * IO, sending each one to the view. Attaching loads with cached true, and closing reloads with
 * cached false.
 */
package dk.torberel.app.presentation.ui.mail.folder.components

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.mail.domain.interactors.folder.FolderFlowInteractor
import dk.torberel.app.mail.domain.interactors.folder.GetFoldersInteractor
import kotlinx.coroutines.flow.collect

/**
 * Lists the system folders and the user-folder tree in the view's mode; a picked folder opens
 * its message list, and closing (pull to refresh, a done change) reloads without the cache.
 */
class FoldersComponentPresenter(
    private val router: app.state.ApplicationManager,
    private val foldersInteractor: GetFoldersInteractor,
    private val folderUpdateInteractor: FolderFlowInteractor
) : BasePresenterImpl<FoldersComponentView>(), FoldersComponentListener
{
    override fun attachView(view: FoldersComponentView)
    {
        super.attachView(view)
        load(true)
    }

    private fun load(cached: Boolean)
    {
        runOnView { view ->
            setLoading(true)
            val mode = view.getFolderMode()
            launchIO {
                // One collection can send several results. The system folders leave loading on;
                // only the user-folder list or an error turns it off.
                foldersInteractor.getFolders(cached, mode).collect { result ->
                    when (result)
                    {
                        is GetFoldersInteractor.FoldersResult.ErrorResult -> runOnView { setLoading(false); showError(result.error) }
                        is GetFoldersInteractor.FoldersResult.SystemFolderListResult -> runOnView { showFolders(result.folders) }
                        is GetFoldersInteractor.FoldersResult.FolderListResult -> runOnView { showSelectableFolders(result.folders); setLoading(false) }
                    }
                }
            }
        }
    }

    override fun onFolderSelected(folder: Folder)
    {
        // The flow is collected only to make it run; its values are ignored.
        launchIO { folderUpdateInteractor(folder).collect { } }
    }

    override fun onClose()
    {
        load(false)
    }
}
