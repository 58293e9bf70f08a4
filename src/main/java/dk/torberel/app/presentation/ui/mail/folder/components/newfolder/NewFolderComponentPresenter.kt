/*
 * Sends folder create, edit and delete requests and turns their outcomes into view calls. The
 * three outputs are registered in init, so a run of these interactors reports to done or
 * showError. Create and edit first ask the view whether the name is valid, then set the
 * interactor's input and run it on IO.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.folder.FolderRequest
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.mail.domain.interactors.folder.CreateFolderInteractor
import dk.torberel.app.mail.domain.interactors.folder.EditFolderInteractor
import dk.torberel.app.mail.domain.interactors.folder.FolderInteractorContract

/**
 * Creates, renames (or moves) and deletes a folder for NewFolderFragment; a name that the view
 * finds invalid (empty) is never sent. Each done change closes the view.
 * A parent id of 0 or less is none.
 */
class NewFolderComponentPresenter(
    private val router: app.state.ApplicationManager,
    private val createFolderInteractor: CreateFolderInteractor,
    private val deleteFolderInteractor: FolderInteractorContract,
    private val editFolderInteractor: EditFolderInteractor
) : BasePresenterImpl<NewFolderView>(), NewFolderListener
{
    // Held here, since the interactors keep their outputs weakly.
    private val createOutput = object : CreateFolderInteractor.CreateFolderOutput
    {
        override fun onError(error: ViewError) = showError(error)
        override fun onSuccess() = done()
    }
    private val editOutput = object : EditFolderInteractor.EditFolderOutput
    {
        override fun onSuccess() = done()
        override fun onError(error: ViewError) = showError(error)
    }
    private val deleteOutput = object : FolderInteractorContract.FolderInteractorCallback
    {
        override fun onFolderChanged() = done()
        override fun onError(viewError: ViewError) = showError(viewError)
    }

    init
    {
        createFolderInteractor.output = createOutput
        editFolderInteractor.output = editOutput
        deleteFolderInteractor.setCallback(deleteOutput)
    }

    private fun done() = runOnView { finish() }

    private fun showError(error: ViewError) = runOnView { it.showError(error) }

    // With no view attached this is false, so create and edit send nothing.
    private fun valid(view: NewFolderView?) = view?.isInputValid() == true

    override fun createFolder(parentId: Int, name: String)
    {
        runOnView { view ->
            if (!valid(view)) return@runOnView
            // Example: createFolder(0, "  Bills ") builds FolderRequest(null, null, "Bills"). A
            // parent of 0 becomes null and the name is trimmed, while a parent of 7 would be kept.
            createFolderInteractor.input = CreateFolderInteractor.CreateFolderInput(FolderRequest(null, parentId.takeIf { it > 0 }, name.trim()))
            launchIO { createFolderInteractor.execute() }
        }
    }

    override fun editFolder(folderId: Int, parentId: Int?, name: String)
    {
        runOnView { view ->
            if (!valid(view)) return@runOnView
            // Here the name comes before the parent, unlike in FolderRequest; a null or
            // non-positive parent is sent as null.
            editFolderInteractor.input = EditFolderInteractor.EditFolderInput(folderId, name.trim(), parentId?.takeIf { it > 0 })
            launchIO { editFolderInteractor.execute() }
        }
    }

    // Deleting skips the name check, so it goes ahead whatever the name field holds.
    override fun deleteFolder(folderId: Int)
    {
        deleteFolderInteractor.execute(FolderInteractorContract.FolderIdInput(folderId))
        launchIO { deleteFolderInteractor.execute() }
    }
}
