/*
 * Standalone host for UploadsFragment, whose arguments are this activity's intent extras.
 */
package dk.torberel.app.presentation.ui.uploads.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.uploads.components.UploadsFragment
import sv.torberel.activities.R

/**
 * Hosts the uploads screen on its own; started by FileUploadActivity with the file to upload.
 */
class UploadsActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uploads)
        component.injectUploadsActivity(this)
        // After recreation the fragment manager restores the fragment itself; adding another would
        // also rerun its upload arguments.
        if (savedInstanceState == null)
            replaceFragment(ViewIds.containerFl, UploadsFragment().apply { arguments = intent.extras }, false)
    }

    companion object
    {
        // Builds the extras with UploadsFragment.uploadArgs, so the fragment finds them under its
        // own keys.
        @JvmStatic
        fun uploadIntent(context: Context, folderId: Int, filename: String, uriString: String, mimeType: String): Intent =
            Intent(context, UploadsActivity::class.java).putExtras(UploadsFragment.uploadArgs(folderId, filename, uriString, mimeType))
    }
}
