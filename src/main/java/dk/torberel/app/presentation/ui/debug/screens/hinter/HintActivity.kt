package dk.torberel.app.presentation.ui.debug.screens.hinter

import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.debug.components.DebugFragment
import sv.torberel.activities.R

/**
 * Login hints: the debug users (DebugFragment), each of which can be made the login state.
 */
class HintActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hint)
        component.injectHintActivity(this)
        if (savedInstanceState == null)
            replaceFragment(ViewIds.containerFl, DebugFragment(), false)
    }
}
