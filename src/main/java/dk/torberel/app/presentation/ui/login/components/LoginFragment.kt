/*
 * A password login form driven by an injected LoginPresenter. onViewCreated injects the fields,
 * attaches this fragment as the presenter's view, labels the shared fields and buttons, then calls
 * showStart, which subclasses override to set up their own variant. The presenter answers through
 * the LoginView callbacks. showLoggedInUser or showNoUsers fill the header, the username and the
 * provider button, setLoading toggles the spinner, and showCampaign or showCampaignEmpty end the
 * flow. selectedUser is set by those two callbacks and read by login(). loginMethodId chooses both
 * the user field shown as the username and the method id sent to the presenter.
 */
package dk.torberel.app.presentation.ui.login.components

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.state.PrefManager
import app.state.TorberelFormatter
import config.AppConfig
import config.LoginProvider
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.campaign.screens.CampaignActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import fingerprint.FingerprintDialogBuilder
import fingerprint.FingerprintResult
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * The password login, for the user selected on this device or a typed identity: log in, the
 * sign-in provider (the one asked for, or the user's last), forgot password. On success the start
 * screen goes on, and a popup login reports RESULT_OK.
 */
open class LoginFragment : BaseFragment(R.layout.fragment_login), LoginView
{
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var formatter: TorberelFormatter

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var presenter: LoginPresenter

    // The login method kept as the user's last provider.
    protected open val loginMethodId = "cpr"

    private var selectedUser: User? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because presenter and appConfig are lateinit, and reading them
        // before injection throws.
        cache.injectLoginFormComponent(this)
        // The view is attached before showStart runs, because showStart talks to the presenter at
        // once.
        presenter.attachView(this)

        view.findViewById<TextView>(ViewIds.headerTv).text = Translation.logoncredentials.title
        view.findViewById<EditText>(ViewIds.usernameEt).hint = Translation.logoncredentials.identityHint
        view.findViewById<EditText>(ViewIds.passwordEt).hint = Translation.logoncredentials.passwordHint
        view.findViewById<Button>(ViewIds.loginBtn).apply {
            text = Translation.logoncredentials.loginButton
            setOnClickListener { login() }
        }
        view.findViewById<Button>(ViewIds.forgotPasswordBtn).apply {
            text = Translation.logoncredentials.forgotPasswordButton
            setOnClickListener { getBaseActivityChecked()?.replaceFragment(R.id.containerFl, UserCarouselComponent()) }
        }

        // This is called last, after the shared hints are set, so an override such as the e-mail
        // variant can replace the username hint and show its own buttons.
        showStart()
    }

    protected open fun showStart()
    {
        presenter.showWelcome()
    }

    private fun login()
    {
        // The username is trimmed but the password is not, so spaces in a password are sent as
        // typed.
        val username = requireView().findViewById<EditText>(ViewIds.usernameEt).text.toString().trim()
        val password = requireView().findViewById<EditText>(ViewIds.passwordEt).text.toString()
        // With no selected user, for example after showNoUsers, an empty name is sent instead of
        // null.
        presenter.showRegistration(loginMethodId, username, password, selectedUser?.name ?: "")
    }

    // The provider asked for (popup login), else the given one; none hides the button.
    private fun showProvider(provider: LoginProvider?, providers: List<LoginProvider>)
    {
        // The provider id stored by newInstance wins when a provider in the list has that id.
        // Otherwise the given provider is used, so with no arguments a user's last provider is
        // shown.
        val shown = providers.find { it.id == arguments?.getString(PROVIDER_ID_KEY) } ?: provider
        val providerBtn = requireView().findViewById<Button>(ViewIds.loginProviderPrimary)
        // The button is visible only when there is a fragment to open. A provider without a
        // fragment class still gets its text and listener, but stays hidden.
        providerBtn.visibility = if (shown?.fragmentClass != null) View.VISIBLE else View.GONE
        if (shown != null)
        {
            providerBtn.text = Translation.logoncredentials.logonWithProvider.replace("[provider]", shown.name)
            providerBtn.setOnClickListener {
                // The provider screen is built by reflection through its no-argument constructor,
                // so each provider fragment class needs one.
                getBaseActivityChecked()?.replaceFragment(R.id.containerFl, shown.fragmentClass?.getDeclaredConstructor()?.newInstance())
            }
        }
    }

    override fun showLoggedInUser(provider: LoginProvider?, user: User, settings: UserSettings, providers: List<LoginProvider>)
    {
        selectedUser = user
        requireView().findViewById<TextView>(ViewIds.headerTv).text = user.name
        // The e-mail variant shows the user's primary e-mail, and every other method shows the
        // identity.
        requireView().findViewById<EditText>(ViewIds.usernameEt).setText(if (loginMethodId == "email") user.primaryEmail else user.identity)
        showProvider(provider, providers)
        // A user who stored their login for the fingerprint logs in with it, once the fingerprint
        // is given; a cancel leaves the form.
        if (settings.hasFingerprint && appConfig.isBiometricLoginEnabled())
            FingerprintDialogBuilder.instance.withContext(context)
                .withCallback { if (it == FingerprintResult.SUCCESS) presenter.onLoginClicked() }
                .withTitle(Translation.androidfingerprint.dialogTitle)
                .withDescription(Translation.androidfingerprint.dialogDescription)
                .withErrorMessage(Translation.androidfingerprint.errorMessage)
                .build()
                .show()
    }

    override fun showNoUsers()
    {
        // Clearing the user means a later login() sends an empty name.
        selectedUser = null
        requireView().findViewById<TextView>(ViewIds.headerTv).text = Translation.logoncredentials.title
        // Every configured provider is offered, so the provider asked for in the arguments can
        // still be shown. With no match the button hides.
        showProvider(null, appConfig.loginProviders)
    }

    override fun showLoginInfo(info: LoginInfo)
    {
        // The given credentials go into the fields and login() reads them back, so they take the
        // same path as typed ones, with this fragment's loginMethodId.
        requireView().findViewById<EditText>(ViewIds.usernameEt).setText(info.socialSecurity)
        requireView().findViewById<EditText>(ViewIds.passwordEt).setText(info.password)
        login()
    }

    override fun showUserSelection()
    {
        baseActivity?.onBackPressed()
    }

    /**
     * The login is not done: the server asks for the activation code first.
     */
    override fun showLoggedOut()
    {
        getBaseActivityChecked()?.replaceFragment(R.id.containerFl, ActivationCodeFragment())
    }

    override fun hideLoading()
    {
        setLoading(false)
    }

    override fun setLoading(loading: Boolean)
    {
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
        // The login button is disabled while loading, so a second tap cannot start another login
        // while one is running.
        requireView().findViewById<Button>(ViewIds.loginBtn).isEnabled = !loading
    }

    override fun showCampaignEmpty()
    {
        val activity = baseActivity
        // A StartActivity host goes on with its own flow. Any other host is a popup login and
        // closes with RESULT_OK.
        if (activity is StartActivity)
            activity.continueAfterLogin()
        else
            finishActivity(Activity.RESULT_OK)
    }

    override fun showCampaign(campaign: Campaign)
    {
        // The campaign screen goes on to Home when it closes, so the login screen closes now.
        startActivity(CampaignActivity.createIntent(requireContext(), campaign))
        finishActivity(Activity.RESULT_OK)
    }

    companion object
    {
        private const val PROVIDER_ID_KEY = "selectedLoginProviderId"

        // The provider id that showProvider looks up is packed with the reauth and ekeyLogin
        // flags. This always builds the base class, so loginMethodId is "cpr".
        fun newInstance(id: String, reauth: Boolean = false, ekeyLogin: Boolean = false): LoginFragment
        {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(PROVIDER_ID_KEY, id)
                    putBoolean("reauth", reauth)
                    putBoolean("ekeyLogin", ekeyLogin)
                }
            }
        }
    }
}
