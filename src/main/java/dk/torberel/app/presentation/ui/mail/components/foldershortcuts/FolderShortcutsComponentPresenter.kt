/*
 * Loads the folder shortcuts once a view attaches and hands a picked folder to the folder
 * interactor; the presenter keeps no state of its own between calls.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.Result
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.mail.domain.interactors.categories.FolderCategoriesSource
import dk.torberel.app.mail.domain.interactors.folder.FolderFlowInteractor

/**
 * The mail folder shortcuts: the selected folders (latest, unread, ...) with their unread
 * counts; a picked one opens its message list.
 */
class FolderShortcutsComponentPresenter(
    private val categories: FolderCategoriesSource,
    private val folderInteractor: FolderFlowInteractor
) : BasePresenterImpl<FolderShortcutsView>(), FolderShortcutsPresenterContract
{
    override fun attachView(view: FolderShortcutsView)
    {
        super.attachView(view)
        // The spinner goes up before the load and comes down with each result, whether success or
        // error.
        runOnView { showProgress(true) }
        launchIO {
            // Collected for as long as the flow emits; each result, not only the first, reaches
            // the view.
            categories.loadFolders(true, null).collect { result ->
                when (result)
                {
                    is Result.Success -> runOnView { showProgress(false); showFolders(result.value) }
                    is Result.Error -> runOnView { showProgress(false); showError(result.error) }
                }
            }
        }
    }

    override fun selectFolder(folder: Folder)
    {
        // The empty collect runs the flow for its effects and drops every value it emits.
        launchIO { folderInteractor(folder).collect { } }
    }
}
