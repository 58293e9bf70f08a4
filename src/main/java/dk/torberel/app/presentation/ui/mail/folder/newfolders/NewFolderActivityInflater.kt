/*
 * Inflates ActivityFolderNewBinding from a LayoutInflater; NewFolderActivity passes it to
 * viewBinding to build its binding.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders

import android.view.LayoutInflater
import dk.torberel.app.databinding.ActivityFolderNewBinding

internal object NewFolderActivityInflater : Function1<LayoutInflater, ActivityFolderNewBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityFolderNewBinding {
        return ActivityFolderNewBinding.inflate(inflater)
    }
}
