/*
 * Binds the shared opening-check layout for the private-sender check. The server error stored on
 * the opening activity fills the header and text, and the user's go-on or back choice goes to
 * showPrivateSenderWarning. Injection must come first, since presenter is lateinit.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ToggleableView
import dk.torberel.app.presentation.ui.mail.message.components.opening.appStateError
import dk.torberel.app.presentation.ui.mail.message.components.opening.bindOpeningCheck
import sv.torberel.activities.R

/**
 * The private-sender warning: the message comes from a private sender whose terms the user
 * accepts to open it, or goes back.
 */
class PrivateSenderFragment : BaseFragment(), PrivateSenderWarningCallbacks
{
    lateinit var presenter: PrivateSenderWarningView
    @JvmField var navigator: ToggleableView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mail_opening_check_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectPrivateSenderComponent(this)
        presenter.attachView(this)
        // The okBtn gives true, and the back arrow or cancel button gives false. bindOpeningCheck
        // passes on only the first choice.
        bindOpeningCheck(view, appStateError()) { presenter.showPrivateSenderWarning(it) }
    }

    override fun onPrivateSenderWarningChanged(on: Boolean)
    {
    }
}
