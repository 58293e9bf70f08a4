package app.state

import dk.torberel.app.domain.models.folder.Folder

/**
 * Opens the app's screens from outside a screen.
 */
interface ApplicationManager {
    fun openEmbeddedMessage()

    fun openFolder(folder: Folder)

    fun openSessionExpired()

    fun openPermissionRequest()

    fun openMessage()
}
