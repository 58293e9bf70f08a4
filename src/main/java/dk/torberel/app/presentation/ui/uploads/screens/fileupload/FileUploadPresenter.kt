/*
 * Handles an added file by routing its URI to a view call chosen by MIME type, then shows the URI
 * as title and the first selected inbox folder. Upload permission comes from the current user's
 * verified flag in the shared app state.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload

import app.state.AppStateManager
import dk.torberel.app.domain.models.folder.FolderType
import dk.nodes.arch.presentation.base.BasePresenterImpl
import logging.Logger

class FileUploadPresenter(private val appState: AppStateManager) : BasePresenterImpl<FileUploadView>(), FileUploadPresenterContract
{
    override fun isUploadAllowed(): Boolean
    {
        // Yields false when the state, current user or verified flag is null.
        return appState.state?.currentUser?.verified ?: false
    }

    override fun addFile(uriString: String, mimeType: String?)
    {
        Logger.log("Got uriString $uriString mimeType = $mimeType")

        // Start the viewer
        startViewer(uriString, mimeType)

        runOnView {
            showTitle(uriString)

            // Only the first selected INBOX folder is shown; if none matches, showFolder is
            // skipped.
            appState.state?.selectedFolders?.firstOrNull { it.type == FolderType.INBOX }?.let {
                showFolder(it)
            }
        }
    }

    private fun startViewer(uriString: String, mimeType: String?)
    {
        // A null MIME type gets the same showLoading call as an unrecognised one.
        if(mimeType == null)
        {
            runOnView {
                showLoading()
            }
        }
        else
        {
            // The exact, case-sensitive "text/html" check precedes the case-insensitive "text/"
            // check, so "TEXT/HTML" falls to the text branch.
            when
            {
            // Image
                mimeType.startsWith("image/", true) ->
                {
                    runOnView {
                        showMessage(uriString)
                    }
                }

                // Html
                mimeType == "text/html" ->
                {
                    runOnView {
                        showUploadError(uriString)
                    }
                }

                // Text files
                mimeType.startsWith("text/", true) ->
                {
                    runOnView {
                        showFileName(uriString)
                    }
                }

                // Unknown
                else ->
                {
                    runOnView {
                        showLoading()
                    }
                }
            }
        }

    }
}
