/*
 * Builds the drawer's list of tabs at run time: one inflated row per NavItem, titled by title and
 * added to the containerLl layout. A tap starts a fresh MainActivity on that tab through its
 * createIntent and then finishes the drawer's activity.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import sv.torberel.activities.R

/**
 * The drawer's section of the main tabs; a row opens its tab and closes the drawer.
 */
class DrawerSectionFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_drawer_section, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectDrawerSectionComponent(this)
        val rows = view.findViewById<LinearLayout>(ViewIds.containerLl)
        // Rows follow the enum's declaration order, so Home comes first and Uploads last, and a
        // new NavItem gets a row without further code here.
        for (item in NavItem.values())
        {
            // Rows is passed as the parent so the row gets its layout params, but the row is not
            // attached yet because addView below attaches it. The row layout's root has to be a
            // TextView for the cast.
            val row = getInflater().inflate(R.layout.view_drawer_row, rows, false) as TextView
            row.text = title(item)
            row.setOnClickListener {
                startActivity(MainActivity.intents.createIntent(requireContext(), item))
                finishActivity()
            }
            rows.addView(row)
        }
    }

    /**
     * This when over the enum must be exhaustive, so a NavItem added without a title here stops
     * the build instead of showing an empty row.
     */
    private fun title(item: NavItem) = when (item)
    {
        NavItem.Home -> Translation.mainnav.homeButton
        NavItem.Mail -> Translation.mainnav.mailButton
        NavItem.Channels -> Translation.mainnav.channelsButton
        NavItem.Senders -> Translation.mainnav.sendersButton
        NavItem.Uploads -> Translation.mainnav.uploadsButton
    }
}
