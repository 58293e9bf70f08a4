package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The app's drawer (a sheet over the main screen): the user's header, the menu and the section
 * of the main tabs, one component each.
 */
class DrawerFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_drawer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectDrawerComponent(this)
        if (savedInstanceState == null)
        {
            baseActivity?.replaceFragment(ViewIds.drawerHeaderFl, DrawerHeaderFragment(), false)
            baseActivity?.replaceFragment(ViewIds.drawerMenuFl, DrawerMenuFragment(), false)
            baseActivity?.replaceFragment(ViewIds.drawerSectionFl, DrawerSectionFragment(), false)
        }
    }
}
