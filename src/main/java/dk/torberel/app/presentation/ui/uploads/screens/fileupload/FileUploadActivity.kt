/*
 * Takes a file shared or opened into the app, hands its uri and type to the presenter, and shows
 * what the presenter reports: the title, the target folder and a preview. Several view callbacks
 * each render one kind of preview, reading the file through the content resolver. The Upload
 * button needs a folder and the presenter's permission, then forwards everything to
 * UploadsActivity and closes.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.state.TorberelFormatter
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.uploads.screens.UploadsActivity
import sv.torberel.activities.R

/**
 * A file shared to the app (ACTION_SEND with EXTRA_STREAM and a type): its name, a preview for
 * images, HTML and text, and the folder it goes to. Upload hands it to UploadsActivity, which
 * uploads it; an unverified user is refused.
 */
class FileUploadActivity : BaseActivity(), FileUploadView
{
    lateinit var presenter: FileUploadPresenterContract
    lateinit var formatter: TorberelFormatter

    private var uri: Uri? = null
    private var folder: Folder? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_upload)
        component.injectFileUploadActivity(this)
        presenter.attachView(this)

        // A share carries the file in EXTRA_STREAM; any other action, such as a view intent,
        // carries it as data.
        uri = if (intent.action == Intent.ACTION_SEND) intent.getParcelableExtra(Intent.EXTRA_STREAM) else intent.data
        // The intent's declared type wins, and the content resolver is asked only when that type
        // is missing.
        val type = intent.type ?: uri?.let { contentResolver.getType(it) }
        uri?.let { presenter.addFile(it.toString(), type) }

        findViewById<View>(ViewIds.uploadBtn).setOnClickListener { upload(type) }
        findViewById<View>(ViewIds.cancelBtn).setOnClickListener { finish() }
    }

    private fun upload(type: String?)
    {
        val file = uri ?: return
        val target = folder
        // The same not-verified message also covers the case where no folder has been shown yet.
        if (!presenter.isUploadAllowed() || target == null)
        {
            showError(ViewError(Translation.uploads.notVerifiedTitle, Translation.uploads.notVerifiedMessage))
            return
        }
        // Without a known type the file is sent as application/octet-stream; finishing keeps Back
        // from returning to this screen.
        startActivity(UploadsActivity.uploadIntent(this, target.id, displayName(file), file.toString(), type ?: "application/octet-stream"))
        finish()
    }

    private fun displayName(uri: Uri): String
    {
        // The provider's display name is preferred; a missing or null column falls back to the
        // uri's last path segment, then to the whole uri.
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
        }
        return uri.lastPathSegment ?: uri.toString()
    }

    private fun preview(id: Int): View = findViewById<View>(id).also { it.visibility = View.VISIBLE }

    override fun showTitle(title: String)
    {
        findViewById<TextView>(ViewIds.titleTv).text = displayName(Uri.parse(title))
    }

    // Unknown or missing type: no preview, the name alone.
    override fun showLoading()
    {
    }

    // An image.
    override fun showMessage(error: String)
    {
        (preview(ViewIds.imageIv) as ImageView).setImageBitmap(contentResolver.openInputStream(Uri.parse(error))?.use { BitmapFactory.decodeStream(it) })
    }

    // Plain text: its start.
    override fun showFileName(filename: String)
    {
        // The whole stream is read, then the first 4096 bytes are decoded as UTF-8; a character
        // cut at that edge decodes as a replacement character.
        val text = contentResolver.openInputStream(Uri.parse(filename))?.use { String(it.readBytes().take(4096).toByteArray()) }
        (preview(ViewIds.textTv) as TextView).text = text
    }

    override fun showFolder(folder: Folder)
    {
        this.folder = folder
        findViewById<TextView>(ViewIds.folderTv).text = folder.name
    }

    // HTML.
    override fun showUploadError(error: String)
    {
        (preview(ViewIds.webView) as WebView).loadUrl(error)
    }
}
