/*
 * Static help screen about finding the activation code, with a translated toolbar title and a
 * close icon.
 */
package dk.torberel.app.presentation.ui.start.screens

import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import sv.torberel.activities.R

class HelpActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation_help)

        findViewById<AppToolbar>(ViewIds.mainTb).also {
            it.setNavigationIcon(R.drawable.ic_red_close)
            it.title = Translation.findactivationcode.title
            // The close icon only finishes this activity; there is no result or further
            // navigation.
            it.setNavigationOnClickListener { finish() }
        }
    }

}
