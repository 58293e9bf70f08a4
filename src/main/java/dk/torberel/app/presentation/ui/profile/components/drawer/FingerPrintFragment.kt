/*
 * The view side of the fingerprint login. It wires the login and cancel buttons to the presenter
 * and answers the presenter's calls by toggling the button and progress bar, setting the user-name
 * hint and reading the typed credentials. loginType is kept from showLoginType so that
 * getLoginInfo can report it.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.di.AppGraph
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * Fingerprint login sheet: the user logs in once with identity and password, which are then kept
 * for fingerprint login; Cancel closes the sheet.
 */
class FingerPrintFragment : BaseFragment(), LoginView
{
    lateinit var appConfig: AppConfig
    lateinit var presenter: LoginPresenterContract

    // Stays social security until the presenter calls showLoginType.
    private var loginType = LoginInfoType.SOCIAL_SECURITY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_fingerprint_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        (cache as AppGraph).injectFingerPrintComponent(this)

        view.findViewById<TextView>(ViewIds.headerTv).text = Translation.profile.fingerprint
        view.findViewById<Button>(ViewIds.loginBtn).setOnClickListener { presenter.onLoginClicked() }
        view.findViewById<Button>(ViewIds.cancelBtn).text = Translation.defaultSection.cancel
        view.findViewById<Button>(ViewIds.cancelBtn).setOnClickListener { presenter.onCancelClicked() }
        // Attached after injection and after the buttons are wired, because attachView at once
        // calls showLoginType and setLoginEnabled, which look up this fragment's views.
        presenter.attachView(this)
    }

    override fun setLoginEnabled(enabled: Boolean)
    {
        view?.findViewById<Button>(ViewIds.loginBtn)?.isEnabled = enabled
        // Every change to the button state also hides the progress bar, so a failed login leaves
        // no spinner running.
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = false
    }

    override fun showProgress()
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = true
    }

    override fun showLoginType(loginInfoType: LoginInfoType)
    {
        loginType = loginInfoType
        // Only the e-mail login type gets a hint; any other type clears it.
        view?.findViewById<EditText>(ViewIds.usernameEt)?.hint =
            if (loginInfoType == LoginInfoType.EMAIL) Translation.logoncredentials.emailHint else null
    }

    // The user name is trimmed and the password is not, so " 1234 " becomes "1234" while spaces in
    // a password stay. Without a view, both fields are empty strings.
    override fun getLoginInfo(): LoginInfo = LoginInfo(loginType,
        view?.findViewById<EditText>(ViewIds.usernameEt)?.text?.toString()?.trim().orEmpty(),
        view?.findViewById<EditText>(ViewIds.passwordEt)?.text?.toString().orEmpty())

    override fun dismiss()
    {
        finishActivity(Activity.RESULT_OK)
    }
}
