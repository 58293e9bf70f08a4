/*
 * Fills the drawer's header from the app state. After injection it reads the current user once,
 * when the view is created, and shows the name and primary e-mail. A later change of user shows
 * only when the view is created again.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.AppStateManager
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The drawer's header: the signed-in user's name and e-mail.
 */
class DrawerHeaderFragment : BaseFragment()
{
    lateinit var appState: AppStateManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_drawer_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // appState is lateinit and is set by this injection, so the injection has to come before
        // the read below.
        cache.injectDrawerHeaderComponent(this)
        // No state or no current user gives null, which leaves both texts empty.
        val user = appState.state?.currentUser
        view.findViewById<TextView>(ViewIds.nameTv).text = user?.name
        view.findViewById<TextView>(ViewIds.subTitleTv).text = user?.primaryEmail
    }
}
