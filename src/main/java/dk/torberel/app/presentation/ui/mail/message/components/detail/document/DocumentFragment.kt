/*
 * Shows the current message's document name and size, and a long press anywhere on the component
 * saves the document. The field named view holds the presenter, which the injector sets before it
 * is attached. The presenter then calls showMessage, and showDocumentDetails with an already
 * formatted size.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.ApplicationManager
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The message's document: its name and size; a long press saves it, once the storage permission
 * is given.
 */
class DocumentFragment : BaseFragment(), DocumentView
{
    @JvmField var formatter: TorberelFormatter? = null
    lateinit var view: DocumentComponentView
    @JvmField var applicationManager: ApplicationManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_document_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectDocumentComponent(this)
        // this.view is the presenter field; plain view here would be the parameter.
        this.view.attachView(this)
    }

    override fun showMessage(message: Message)
    {
        val content = message.content ?: return
        // The listener goes on the component's root view; a message without content leaves any
        // earlier listener in place.
        requireView().setOnLongClickListener {
            // Saving needs the storage permission; without it the app asks for it first
            if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                // Nothing is saved on this press; it must be repeated after the permission is
                // granted.
                applicationManager?.openPermissionRequest()
            else
                view.showDocument(content)
            true
        }
    }

    override fun showDocumentDetails(name: String, size: String)
    {
        requireView().findViewById<TextView>(ViewIds.documentNameTv).text = name
        requireView().findViewById<TextView>(ViewIds.documentSizeTv).text = size
    }
}
