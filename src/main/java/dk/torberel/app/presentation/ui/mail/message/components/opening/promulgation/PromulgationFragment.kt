/*
 * Shows the promulgation notice in the opening-check layout and passes the user's go-on or back
 * choice to showPromulgation. It starts with no server error, so the header and main texts come
 * from the presenter through showPromulgationText and showPromulgationLink.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.components.opening.bindOpeningCheck
import sv.torberel.activities.R

/**
 * The promulgation notice: opening the message counts as its legal delivery; the user goes on or
 * back.
 */
class PromulgationFragment : BaseFragment(), PromulgationCallbacks
{
    lateinit var presenter: PromulgationView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mail_opening_check_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectPromulgationComponent(this)
        // With a null error only the toolbar and buttons are set, and the texts are left to the
        // presenter.
        bindOpeningCheck(view, null) { presenter.showPromulgation(it) }
        presenter.attachView(this)
    }

    override fun showPromulgationText(description: String)
    {
        // view is null before creation and after destruction, so a call then does nothing.
        view?.findViewById<TextView>(ViewIds.headerTv)?.text = description
    }

    override fun showPromulgationLink(url: String)
    {
        view?.findViewById<TextView>(ViewIds.mainTv)?.text = url
    }
}
