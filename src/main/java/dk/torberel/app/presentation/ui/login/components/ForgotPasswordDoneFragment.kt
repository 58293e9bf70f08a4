/*
 * Shows the done message with no dependencies beyond the presenter. The layout is given to the
 * BaseFragment constructor, so no onCreateView is needed, and the presenter is injected by hand in
 * onViewCreated just before attachView. The toolbar's close button and OK both pop the back stack.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import sv.torberel.activities.R

/**
 * Forgot password, sent: the new password comes by e-mail; the button and close return to the
 * login.
 */
class ForgotPasswordDoneFragment : BaseFragment(R.layout.fragment_forgot_password_done)
{
    @Inject
    lateinit var presenter: ForgotPasswordDonePresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The presenter has no dependencies, so it needs no component.
        ForgotPasswordDoneFragmentInjector.injectPresenter(this, ForgotPasswordDonePresenterFactory.newInstance())
        // This must follow the injection line, because presenter is lateinit and throws if read
        // before it is set.
        presenter.attachView(this)

        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
            title = Translation.logoncredentials.forgotPasswordButton
            // If the fragment is no longer attached, fragmentManager is null and the tap does
            // nothing.
            setNavigationOnClickListener { fragmentManager?.popBackStack() }
        }
        view.findViewById<TextView>(ViewIds.headerTv).text = Translation.forgotpassword.doneTitle
        view.findViewById<TextView>(ViewIds.detailTv).text = Translation.forgotpassword.doneMessage
        view.findViewById<Button>(ViewIds.continueBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener { fragmentManager?.popBackStack() }
        }
    }
}
