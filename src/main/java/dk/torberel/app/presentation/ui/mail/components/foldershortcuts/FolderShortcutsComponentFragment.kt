package dk.torberel.app.presentation.ui.mail.components.foldershortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.presentation.base.BaseFragment

/**
 * A row of the mail folder shortcuts, each with its unread count; tapping one opens that folder's
 * message list.
 */
class FolderShortcutsComponentFragment : BaseFragment(), FolderShortcutsView
{
    lateinit var presenter: FolderShortcutsPresenterContract

    private lateinit var row: LinearLayout
    private lateinit var progress: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        row = LinearLayout(inflater.context)
        progress = ProgressBar(inflater.context)
        row.addView(progress)
        return HorizontalScrollView(inflater.context).apply { addView(row) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectFolderShortcutsComponentFragment(this)
        presenter.attachView(this)
    }

    override fun onDestroyView()
    {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showFolders(folderList: List<Folder>)
    {
        row.removeAllViews()
        row.addView(progress)
        folderList.forEach { folder ->
            row.addView(Button(requireContext()).apply {
                text = if (folder.unreadCount > 0) "${folder.name} ${folder.unreadCount}" else folder.name
                setOnClickListener { presenter.selectFolder(folder) }
            })
        }
    }

    override fun showProgress(show: Boolean)
    {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(b: Boolean)
    {
        showProgress(b)
    }
}
