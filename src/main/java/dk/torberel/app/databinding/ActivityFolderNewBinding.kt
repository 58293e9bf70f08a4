/*
 * Inflates the folders screen layout and collects its toolbar and container views. The toolbar
 * gets its own MainTabsBinding, built on the view found under folderToolbar.
 */
package dk.torberel.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.binding.MainTabsBinding
import sv.torberel.activities.R

/**
 * The binding of activity_folder_new: the toolbar with its tabs (folderToolbar) and the folder
 * screens' container (foldersFl).
 */
class ActivityFolderNewBinding private constructor(
    private val rootView: View,
    @JvmField val folderToolbar: MainTabsBinding,
    @JvmField val foldersFl: FrameLayout
) : ViewBinding
{
    override fun getRoot(): View = rootView

    companion object
    {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFolderNewBinding
        {
            // No parent and attachToRoot false, so the root comes back unattached for the caller
            // to place.
            val root = inflater.inflate(R.layout.activity_folder_new, null, false)
            // A missing foldersFl makes this throw NullPointerException, because the constructor's
            // parameters are non-null.
            return ActivityFolderNewBinding(root, MainTabsBinding.bind(root.findViewById(R.id.folderToolbar)), root.findViewById(R.id.foldersFl))
        }
    }
}
