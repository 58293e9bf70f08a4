/*
 * Shows the drawer's single profile row, with its title from the translations. A tap starts
 * ProfileActivity from this fragment and then finishes the drawer's activity.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
import sv.torberel.activities.R

/**
 * The drawer's menu: the profile, which opens ProfileActivity and closes the drawer.
 */
class DrawerMenuFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_drawer_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectDrawerMenuComponent(this)
        // The row under the profileLayout id is itself a TextView, so the title is set on it
        // directly.
        val profileRow = view.findViewById<TextView>(ViewIds.profileLayout)
        profileRow.text = Translation.profile.title
        profileRow.setOnClickListener {
            // The profile is started first and finishActivity comes after it, so ProfileActivity
            // is already on its way when the drawer goes.
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
            finishActivity()
        }
    }
}
