/*
 * Shows the uploads tab and forwards user actions to its presenter, which calls back into the
 * UploadOverviewView methods to fill the storage line, the uploads list and the progress bar. On
 * view creation it injects and attaches the presenter, starts the upload named in its arguments if
 * there is one, and loads the overview. Picking a file does not upload it directly: the chosen uri
 * goes to FileUploadActivity, which reopens uploads through UploadsActivity with arguments built
 * by uploadArgs.
 */
package dk.torberel.app.presentation.ui.uploads.components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import sv.torberel.activities.R

/**
 * The uploads tab: storage used, the latest uploads, and the progress of a running upload. The
 * arguments (see uploadArgs) name a file to upload first. Upload picks a file and opens it in
 * FileUploadActivity.
 */
class UploadsFragment : BaseFragment(), UploadOverviewView
{
    lateinit var presenter: UploadOverviewPresenterContract
    lateinit var formatter: TorberelFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_uploads, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because presenter and formatter are lateinit and are used
        // right after.
        cache.injectUploadsComponent(this)
        presenter.attachView(this)
        view.findViewById<View>(ViewIds.uploadBtn).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE)
        }
        view.findViewById<View>(ViewIds.cancelBtn).setOnClickListener { presenter.cancelUploads() }
        val args = arguments
        // This runs only on first creation, so recreating the fragment (for example on rotation)
        // does not start the same upload again; the !! calls assume all four keys were set by
        // uploadArgs.
        if (savedInstanceState == null && args?.getString(URI) != null)
            presenter.onUploadFinished(args.getInt(FOLDER_ID), args.getString(NAME)!!, args.getString(URI)!!, args.getString(MIME_TYPE)!!)
        presenter.loadOverview()
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_FILE && resultCode == Activity.RESULT_OK && uri != null)
            // The picked uri is passed as an ACTION_SEND share with EXTRA_STREAM, the form
            // FileUploadActivity reads; the type comes from the picker or else from the content
            // resolver.
            startActivity(Intent(requireContext(), FileUploadActivity::class.java).setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri).setType(data.type ?: requireContext().contentResolver.getType(uri)))
    }

    override fun showStorageInfo(storageInfo: StorageInfo)
    {
        view?.findViewById<TextView>(ViewIds.storageTv)?.text =
            "${Translation.uploads.storageUsed} ${size(storageInfo.used)} / ${size(storageInfo.total)}"
    }

    override fun hideProgress()
    {
        view?.findViewById<View>(ViewIds.uploadProgressLl)?.visibility = View.GONE
    }

    override fun setProgress(progress: Double)
    {
        view?.findViewById<View>(ViewIds.uploadProgressLl)?.visibility = View.VISIBLE
        // A 0–1 fraction becomes a percentage: 0.425 gives 42, as toInt truncates.
        view?.findViewById<ProgressBar>(ViewIds.uploadPb)?.progress = (progress * 100).toInt()
    }

    override fun showMessages(messages: List<Message>)
    {
        val list = view?.findViewById<LinearLayout>(ViewIds.uploadsLl) ?: return
        view?.findViewById<View>(ViewIds.emptyTv)?.visibility = View.GONE
        // Rows are rebuilt from scratch on every call, so repeated loads do not duplicate them.
        list.removeAllViews()
        for (m in messages)
        {
            val row = TextView(requireContext())
            row.text = m.subject + "\n" + formatter.formatDate(m)
            row.setPadding(0, 16, 0, 16)
            list.addView(row)
        }
    }

    override fun showEmptyState()
    {
        view?.findViewById<LinearLayout>(ViewIds.uploadsLl)?.removeAllViews()
        view?.findViewById<TextView>(ViewIds.emptyTv)?.apply { text = Translation.uploads.emptyState; visibility = View.VISIBLE }
    }

    override fun setUploadEnabled(upload_enabled: Boolean)
    {
        view?.findViewById<View>(ViewIds.uploadBtn)?.isEnabled = upload_enabled
    }

    // Binary units: 1048576 bytes gives 1.0 MB and 1536 bytes gives 1.5 kB; anything under 1 MB is
    // shown in kB.
    private fun size(bytes: Long): String = if (bytes >= 1048576) "%.1f MB".format(bytes / 1048576.0) else "%.1f kB".format(bytes / 1024.0)

    companion object
    {
        // Request code that lets onActivityResult recognise the file picker's result.
        private const val PICK_FILE = 4711
        // These argument keys are shared by uploadArgs and onViewCreated; UploadsActivity passes
        // its intent extras through as the arguments, so the keys survive the hop.
        private const val FOLDER_ID = "folderId"
        private const val NAME = "filename"
        private const val URI = "uriString"
        private const val MIME_TYPE = "mimeType"

        /** Arguments that make the tab upload the file to the folder first. */
        @JvmStatic
        fun uploadArgs(folderId: Int, filename: String, uriString: String, mimeType: String): Bundle = Bundle().apply {
            putInt(FOLDER_ID, folderId); putString(NAME, filename); putString(URI, uriString); putString(MIME_TYPE, mimeType)
        }
    }
}
