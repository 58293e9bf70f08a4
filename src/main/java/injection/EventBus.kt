package injection

import androidx.fragment.app.Fragment
import di.NewFolderComponent
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderActivity

/**
 * The injector of a fragment hosted by the folders screen: its activity's [NewFolderComponent].
 */
object EventBus
{
    @JvmStatic
    fun from(fragment: Fragment): NewFolderComponent = (fragment.requireActivity() as NewFolderActivity).appComponent
}
