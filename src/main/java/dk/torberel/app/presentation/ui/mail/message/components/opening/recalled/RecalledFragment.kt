/*
 * Follows the same order as the other opening checks, in the error layout. It injects, attaches
 * the presenter, then binds the opening activity's server error and passes the user's first go-on
 * or back choice to showRecalled.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.appStateError
import dk.torberel.app.presentation.ui.mail.message.components.opening.bindOpeningCheck
import sv.torberel.activities.R

/**
 * A message its sender has recalled: the server's header and text, and back.
 */
class RecalledFragment : BaseFragment()
{
    lateinit var presenter: RecalledView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mail_opening_error_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectRecalledComponent(this)
        presenter.attachView(this)
        // Back from the toolbar or cancel gives false. An ok button, if the layout has one, gives
        // true.
        bindOpeningCheck(view, appStateError()) { presenter.showRecalled(it) }
    }
}
