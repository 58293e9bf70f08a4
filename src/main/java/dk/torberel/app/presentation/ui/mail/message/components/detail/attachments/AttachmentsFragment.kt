/*
 * Shows the current message's attachment as a row and forwards taps to the presenter. The fields
 * are filled by the injector in onViewCreated before the presenter is attached. The presenter then
 * calls showMessage and setLoading, and ends an action with openAttachmentInViewer or
 * shareAttachment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.IntentBuilder
import app.state.ApplicationManager
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The message's attachments, one row each: a tap opens it in the full-screen viewer, a long press
 * shares it.
 */
class AttachmentsFragment : BaseFragment(), AttachmentsView
{
    @JvmField var formatter: TorberelFormatter? = null
    lateinit var presenter: AttachmentsListPresenterView
    @JvmField var applicationManager: ApplicationManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_attachments_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectAttachmentComponent(this)
        presenter.attachView(this)
    }

    override fun showMessage(message: Message)
    {
        // The list is cleared each time, and a message without content leaves it empty; otherwise
        // it gets exactly one row.
        val list = requireView().findViewById<LinearLayout>(ViewIds.attachmentsLl)
        list.removeAllViews()
        val content = message.content ?: return
        val row = layoutInflater.inflate(R.layout.viewholder_attachment, list, false) as TextView
        row.text = content.title
        // A tap opens the attachment: the presenter's showAttachmentList starts the fetch for the
        // viewer.
        row.setOnClickListener { presenter.showAttachmentList(content) }
        row.setOnLongClickListener {
            // Sharing saves the file first, which needs the storage permission; without it the app
            // asks for it first
            if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                // The request is left to the application manager; the long press must be repeated
                // once the permission is granted.
                applicationManager?.openPermissionRequest()
            else
                presenter.showDocument(content)
            // Returning true consumes the long press, so no tap is handled after it.
            true
        }
        list.addView(row)
    }

    override fun setLoading(loading: Boolean)
    {
        requireView().findViewById<View>(ViewIds.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun openAttachmentInViewer(content: Content, filePath: String, messageId: String)
    {
        // The third value comes from the presenter as the MIME type and travels as the "mimetype"
        // extra; the path is the "filename" extra.
        IntentBuilder(requireActivity()).target(AttachmentFullScreenViewerActivity::class.java)
            .extra("content", content).extra("filename", filePath).extra("mimetype", messageId).start()
    }

    override fun shareAttachment(content: Content, filePath: String, mimeType: String)
    {
        app.extensions.ActivityUtils.shareFile(requireActivity(), filePath)
    }
}
