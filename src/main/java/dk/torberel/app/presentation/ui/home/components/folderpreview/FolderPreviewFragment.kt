/*
 * Shows one folder's messages. After inflating, it injects itself, puts a MessageAdapter on the
 * recycler, attaches the presenter and hands it the folder from the arguments. The presenter
 * replies through showMessages and showProgress.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.home.screens.MessageAdapter
import javax.inject.Inject
import sv.torberel.activities.R

/**
 * The messages of the folder in the argument "folder", with a progress indicator while they load.
 * Message taps open the message's screen, which is not in the build yet, so rows take no clicks.
 */
class FolderPreviewFragment : BaseFragment(), FolderPreviewView
{
    @Inject
    lateinit var presenter: FolderPreviewPresenter

    @Inject
    lateinit var torberelFormatter: TorberelFormatter

    private var adapter: MessageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_folder_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the adapter is built, because the adapter uses the injected
        // formatter.
        cache.injectFolderPreviewComponent(this)

        adapter = MessageAdapter(torberelFormatter, null)
        view.findViewById<RecyclerView>(ViewIds.folderPreviewRv).adapter = adapter
        presenter.attachView(this)
        // requireArguments throws when there are no arguments, and the cast fails when "folder" is
        // missing or holds another type.
        presenter.showFolder(requireArguments().getSerializable("folder") as Folder)
    }

    override fun showMessages(msgs: List<Message>, updateExisting: Boolean)
    {
        // The adapter receives the whole list on each call.
        adapter?.setMessages(msgs)
    }

    override fun showProgress(show: Boolean)
    {
        // requireView throws if this runs after the view is destroyed.
        requireView().findViewById<View>(ViewIds.progressBar).visibility = if (show) View.VISIBLE else View.GONE
    }
}
