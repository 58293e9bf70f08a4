package dk.torberel.app.presentation.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import sv.torberel.activities.R

/**
 * Hosts one component fragment as a bottom sheet over the screen that opened it (see
 * BaseFragment.openComponentDrawer): the fragment's class name comes as the "component" extra and
 * its arguments as "arguments". The component ends the sheet with finishActivity, and a result it
 * sets goes back to the opener.
 */
class SheetComponentActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sheet_component)

        // After recreation the fragment manager restores the component itself.
        if (savedInstanceState == null)
        {
            val fragment = Class.forName(intent.getStringExtra("component")).getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = intent.getBundleExtra("arguments")
            // Not on the back stack: back closes the sheet itself.
            replaceFragment(R.id.containerFl, fragment, false)
        }
    }
}
