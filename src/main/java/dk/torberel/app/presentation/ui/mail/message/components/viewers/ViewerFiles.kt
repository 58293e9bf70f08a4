package dk.torberel.app.presentation.ui.mail.message.components.viewers

import android.net.Uri
import java.io.File

/**
 * The file a viewer was given: a file uri (as the content cache gives) or a plain path.
 */
internal fun viewerFile(location: String): File =
    if (location.startsWith("file:")) File(Uri.parse(location).path ?: location) else File(location)
