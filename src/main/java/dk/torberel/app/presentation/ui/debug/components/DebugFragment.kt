/*
 * Inflates the users layout, injects and attaches the presenter, and asks it for the list. The
 * presenter answers through showLoginStates, which turns each login state into a button that hands
 * that state back to the presenter when tapped.
 */
package dk.torberel.app.presentation.ui.debug.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.login.LoginState
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * The debug users: a button for each known login; a tap makes it the app's login state, so the
 * login form starts with it.
 */
class DebugFragment : BaseFragment(), DebugUsersComponentView
{
    lateinit var presenter: DebugUsersComponentPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_debug_users, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectDebugComponent(this)
        presenter.attachView(this)
        presenter.makeList()
    }

    override fun showLoginStates(loginstatelist: List<LoginState>)
    {
        // Returns quietly when the fragment has no view, such as after the view is destroyed.
        val list = view?.findViewById<LinearLayout>(ViewIds.usersLl) ?: return
        // Buttons are rebuilt on each call, so repeated lists do not pile up.
        list.removeAllViews()
        for (ls in loginstatelist)
            list.addView(Button(requireContext()).apply {
                // The label is the selected user's name and the user name on separate lines; null
                // parts are dropped, so a state with neither gets an empty button.
                text = listOfNotNull(ls.selectedUser?.name, ls.userName).joinToString("\n")
                setOnClickListener { presenter.showLoginState(ls) }
            })
    }
}
