/*
 * Shows the opening activity's server error in the opening-error layout and passes the user's
 * choice to showProtectedMessage. bindOpeningCheck wires the toolbar back arrow and whichever ok
 * and cancel buttons the layout holds, and each reaches the presenter at most once in total.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import config.AppConfig
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.presentation.ui.mail.message.components.opening.appStateError
import dk.torberel.app.presentation.ui.mail.message.components.opening.bindOpeningCheck
import sv.torberel.activities.R

/**
 * A protected message, which this app cannot open: the server's header and text, and back.
 */
class ProtectedMessageFragment : BaseFragment()
{
    lateinit var presenter: ProtectedMessageView
    @JvmField var appConfig: AppConfig? = null
    @JvmField var navigator: ToggleableView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mail_opening_error_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectProtectedMessageComponent(this)
        presenter.attachView(this)
        // A null error leaves the layout's header and main texts unchanged.
        bindOpeningCheck(view, appStateError()) { presenter.showProtectedMessage(it) }
    }
}
