package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.extensions.ActivityUtils
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ScrollableView
import dk.torberel.app.presentation.ui.mail.message.components.viewers.html.HtmlViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.image.ImageViewerFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf.PdfViewComponentFragment
import dk.torberel.app.presentation.ui.mail.message.components.viewers.text.TextViewerFragment
import dk.torberel.app.presentation.ui.overlay.screens.OverlayAction
import dk.torberel.app.presentation.ui.overlay.screens.OverlayActivity
import dk.torberel.app.presentation.ui.overlay.screens.OverlayButton
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject

class AttachmentFullScreenViewerActivity : BaseActivity(), AttachmentFullScreenViewerPresenterView {

    @Inject lateinit var presenter: AttachmentFullScreenViewerView
    private var currentFragment: Fragment? = null

    /**
     * The PRINT-only overlay; shareableOptions adds SHARE and is used only when the attachment is
     * shown as saved.
     */
    private val basicOptions = arrayListOf(
            OverlayButton(OverlayAction.PRINT)
    )

    private val shareableOptions = arrayListOf(
            OverlayButton(OverlayAction.PRINT),
            OverlayButton(OverlayAction.SHARE)
    )

    /**
     * Each viewer gets the filename under the "URI" argument key.
     */
    private fun attachArguments(fragment: Fragment, filename: String): Fragment {
        fragment.apply {
            arguments = Bundle().apply {
                putString("URI", filename)
            }
        }
        return fragment
    }

    private fun setupToolbar(title: String?, options: ArrayList<OverlayButton>) {
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationIcon(sv.torberel.activities.R.drawable.ic_red_close)
        findViewById<AppToolbar>(ViewIds.mainTb).title = title ?: ""
        // The navigation icon closes the viewer.
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@AttachmentFullScreenViewerActivity.finish()
            }
        })

        // Options menu item that opens the overlay with the given actions
        val menuItem: MenuItem? = findViewById<AppToolbar>(ViewIds.mainTb)?.menu?.add(Translation.accessibility.messageActionsButton)
        menuItem?.setIcon(sv.torberel.activities.R.drawable.icon_48_option_red_navigationbar)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem?.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Request code 1454 must match the check in onActivityResult, or the overlay's
                // choice is ignored.
                this@AttachmentFullScreenViewerActivity.startActivityForResult(OverlayActivity.createIntent(this@AttachmentFullScreenViewerActivity, options), 1454)
                return true
            }
        })
    }

    override fun hideProgress() {
        setupToolbar("", basicOptions)
        AlertDialog.Builder(this)
                .setTitle(Translation.error.errorTitle)
                .setMessage(Translation.error.unknownError)
                .setPositiveButton(Translation.defaultSection.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        finish()
                    }
                })
                .setCancelable(false)
                .show()
    }

    override fun showErrorMessage(fileName: String) {
        ActivityUtils.shareFile(this, fileName)
    }

    override fun showAttachmentPreview(attachment: Content, filename: String) {
        setupToolbar(attachment.title, basicOptions)
        val fragment = attachArguments(HtmlViewerFragment(), filename)

        supportFragmentManager.beginTransaction()
                .replace(sv.torberel.activities.R.id.containerFl, fragment, HtmlViewerFragment::class.java.simpleName)
                .commit()
        // Kept so an overlay result can reach the viewer that is on screen.
        currentFragment = fragment
    }

    override fun showAttachmentSaved(attachment: Content, filename: String) {
        setupToolbar(attachment.title, shareableOptions)
        val fragment = attachArguments(PdfViewComponentFragment(), filename)

        supportFragmentManager.beginTransaction()
                .replace(sv.torberel.activities.R.id.containerFl, fragment, PdfViewComponentFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1454) {
            // The overlay's choice comes back as the serializable "res" extra; if data is null,
            // res is null and neither branch runs.
            val res = data?.getSerializableExtra("res")

            if (res == OverlayAction.PRINT)
                (currentFragment as? ScrollableView)?.scrollToTop()
            else if (res == OverlayAction.SHARE) {
                presenter.close()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(sv.torberel.activities.R.layout.activity_attachemnt_viewer)
        // Injection must precede any use of presenter; the lateinit property throws if read before
        // it is set.
        component.injectAttachmentFullScreenViewerActivity(this)

        presenter.attachView(this)
        // Any of these extras may be missing; the nulls go to the presenter unchanged.
        val content: Content? = intent.extras?.get("content") as? Content
        val filename: String? = intent.extras?.getString("filename")
        val mimeType: String? = intent.extras?.getString("mimetype")

        presenter.openAttachment(content, filename, mimeType)
    }

    override fun showAttachmentOpened(attachment: Content, filename: String) {
        setupToolbar(attachment.title, basicOptions)

        val fragment = attachArguments(TextViewerFragment(), filename)

        supportFragmentManager.beginTransaction()
                .replace(sv.torberel.activities.R.id.containerFl, fragment, TextViewerFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }

    override fun showAttachmentShared(attachment: Content, filename: String) {
        setupToolbar(attachment.title, basicOptions)

        val fragment = attachArguments(ImageViewerFragment(), filename)

        supportFragmentManager.beginTransaction()
                .replace(sv.torberel.activities.R.id.containerFl, fragment, ImageViewerFragment::class.java.simpleName)
                .commit()
        currentFragment = fragment
    }
}
