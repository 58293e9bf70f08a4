package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import app.extensions.onTextChanged
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import sv.torberel.activities.R
import validation.isValidEmail

/**
 * Forgot password: the user's e-mail, to which the server sends a new password. Once it is sent,
 * ForgotPasswordDoneFragment takes this screen's place.
 */
class UserCarouselComponent : BaseFragment(R.layout.fragment_forgot_password), PasswordChangeView
{
    @Inject
    lateinit var settings: AppConfig

    @Inject
    lateinit var presenter: PasswordChangePresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectLoginSummaryComponent(this)
        presenter.attachView(this)

        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            title = Translation.logoncredentials.forgotPasswordButton
            setNavigationOnClickListener { fragmentManager?.popBackStack() }
        }

        val emailEt = view.findViewById<EditText>(ViewIds.emailEt)
        val continueBtn = view.findViewById<Button>(ViewIds.continueBtn)
        emailEt.onTextChanged { continueBtn.isEnabled = it.trim().isValidEmail() }
        continueBtn.setOnClickListener {
            setLoading(true)
            presenter.resetPassword(emailEt.text.toString().trim())
        }
    }

    private fun setLoading(loading: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
        view?.findViewById<Button>(ViewIds.continueBtn)?.isEnabled = !loading
    }

    /**
     * The new password is on its way: the done screen replaces this one, so back from it returns
     * to the login.
     */
    override fun onDone()
    {
        setLoading(false)
        // Taken first: once popped, this fragment may no longer have its activity.
        val host = baseActivity
        fragmentManager?.popBackStack()
        host?.replaceFragment(R.id.containerFl, ForgotPasswordDoneFragment(), true)
    }

    /**
     * Logged in with the new password.
     */
    override fun showFinished()
    {
        setLoading(false)
        (baseActivity as? StartActivity)?.continueAfterLogin()
    }

    override fun showError(error: ViewError)
    {
        setLoading(false)
        super.showError(error)
    }
}
