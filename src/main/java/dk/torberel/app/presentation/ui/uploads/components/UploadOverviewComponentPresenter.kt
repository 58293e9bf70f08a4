/*
 * Drives the uploads tab: loadOverview asks the storage and latest-uploads interactors for their
 * data, and onUploadFinished starts an upload whose Job is kept in upload. The upload field also
 * gates the Upload button, which is enabled only for a verified current user with no upload
 * running. Progress, success and error come back through the Output callbacks. Success clears the
 * running upload and reloads the overview, so the new file shows among the latest uploads.
 */
package dk.torberel.app.presentation.ui.uploads.components

import app.state.AppStateManager
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.mail.domain.interactors.message.GetLatestUploadsInteractor
import dk.torberel.app.mail.domain.interactors.message.MessageStorageInteractor
import dk.torberel.app.mail.domain.interactors.message.UploadAttachmentInteractor
import kotlinx.coroutines.Job

/**
 * The uploads tab: the storage used, the latest uploads, and a running upload with its progress.
 * onUploadFinished(folderId, filename, uriString, mimeType) starts an upload; when it ends the
 * overview is loaded again.
 */
class UploadOverviewComponentPresenter(
    private val appState: AppStateManager,
    private val storageInteractor: MessageStorageInteractor,
    private val latestUploadsInteractor: GetLatestUploadsInteractor,
    private val uploadInteractor: UploadAttachmentInteractor
) : BasePresenterImpl<UploadOverviewView>(), UploadOverviewPresenterContract,
    MessageStorageInteractor.StorageInfoCallback, GetLatestUploadsInteractor.Output, UploadAttachmentInteractor.Output
{
    private var upload: Job? = null
    // The overview's loads run one after another, so an older answer never replaces a newer one
    @Volatile private var overview: Job? = null

    override fun attachView(view: UploadOverviewView)
    {
        super.attachView(view)
        // Re-attaching while an upload runs leaves the button disabled, since upload is still set.
        runOnView { setUploadEnabled(appState.state?.currentUser?.verified == true && upload == null) }
    }

    override fun loadOverview()
    {
        storageInteractor.loadStorageInfo(this)
        latestUploadsInteractor.output = this
        val previous = overview
        // Each load waits for the one before it: with load A then load B, B's job joins A before
        // running, so A's answers arrive first.
        overview = launchIO { previous?.join(); storageInteractor.run(); latestUploadsInteractor.run() }
    }

    override fun onUploadFinished(id: Int, name: String, path: String, error: String)
    {
        uploadInteractor.input = UploadAttachmentInteractor.Input(id, name, path, error)
        uploadInteractor.output = this
        runOnView { setUploadEnabled(false); setProgress(0.0) }
        // The returned Job is what cancelUploads cancels.
        upload = runInteractor(uploadInteractor)
    }

    override fun cancelUploads()
    {
        upload?.cancel()
        upload = null
        // The cancelled upload reports nothing more: no progress, no error.
        uploadInteractor.output = null
        runOnView { hideProgress(); setUploadEnabled(appState.state?.currentUser?.verified == true) }
    }

    override fun onStorageInfoLoaded(info: StorageInfo)
    {
        runOnView { showStorageInfo(info) }
    }

    override fun onMessagesLoaded(messages: List<Message>)
    {
        runOnView { if (messages.isEmpty()) showEmptyState() else showMessages(messages) }
    }

    override fun onProgress(progress: Double)
    {
        // Progress that arrives after upload was cleared by a cancel, success or error is dropped,
        // so the bar stays hidden.
        runOnView { if (upload != null) setProgress(progress) }
    }

    override fun onSuccess()
    {
        upload = null
        runOnView { hideProgress(); setUploadEnabled(appState.state?.currentUser?.verified == true) }
        loadOverview()
    }

    override fun onError(error: ViewError)
    {
        upload = null
        // The overview is not reloaded after a failure.
        runOnView { hideProgress(); setUploadEnabled(appState.state?.currentUser?.verified == true); showError(error) }
    }
}
