package dk.torberel.app.presentation.ui.start.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.state.UserManager
import config.AppConfig
import dk.nodes.nstack.kotlin.models.AppUpdate
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseActivity
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * The launcher: the start, login, signup and mobile-access steps in containerFl, until the user
 * goes on into the app. Deep links (the intent's data) go to the presenter.
 */
class StartActivity : BaseActivity(), StartViewContract
{
    // Injected variables
    @Inject
    lateinit var presenter: StartPresenterContract

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var userManager: UserManager

    // Set by ActivityNavigator when the session expired: the login then opens as after a logout.
    private var sessionExpired = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        component.injectStartActivity(this)
        presenter.onAttach(this)
        presenter.attachView(this)

        sessionExpired = intent.getBooleanExtra("sessionExpired", false)
        if (savedInstanceState != null)
        {
            presenter.onRestoreState(savedInstanceState)
            return
        }

        // noboot skips the start check, as the session is known to be gone.
        if (intent.getBooleanExtra("noboot", false))
            showLogin()
        else
            presenter.onCreate()

        intent.data?.let { presenter.onDeepLink(it) }
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)
        intent.data?.let { presenter.onDeepLink(it) }
    }

    // onResume reaches the presenter through the lifecycle it observes once attached.
    override fun onPause()
    {
        super.onPause()
        presenter.onPause()
    }

    override fun showProgress()
    {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress()
    {
        findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
    }

    override fun showStart()
    {
        replaceFragment(R.id.containerFl, app.splash.SplashFragment(), false)
    }

    override fun showLogin()
    {
        // The splash hands its logo on to the login; without a splash the login opens directly.
        val splash = supportFragmentManager.findFragmentByTag(app.splash.SplashFragment::class.java.simpleName) as? app.splash.SplashFragment
        if (splash?.view != null)
            splash.showLoginFragment(sessionExpired)
        else
            replaceFragment(R.id.containerFl, dk.torberel.app.presentation.ui.login.components.LoginComponentFragment().apply {
                arguments = Bundle().apply { putBoolean(dk.torberel.app.presentation.ui.login.components.LoginComponentFragment.fromLogoutKey, sessionExpired) }
            }, false)
    }

    override fun showSignup()
    {
        // The sign-up's first step; back returns to the screen before it.
        replaceFragment(R.id.containerFl, dk.torberel.app.presentation.ui.start.components.signup.SignupFragment())
    }

    override fun showMobileAccess()
    {
        replaceFragment(R.id.containerFl, dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFragment(), false)
    }

    override fun setLoggedIn(loggedIn: Boolean)
    {
        // Logged in goes on to MainActivity (Home) and leaves the start screen.
        if (!loggedIn)
            showLogin()
        else
        {
            startActivity(dk.torberel.app.presentation.ui.main.MainActivity.createIntent(this, dk.torberel.app.presentation.ui.main.NavItem.Home))
            finish()
        }
    }

    override fun showAppUpdate(data: AppUpdate)
    {
        // Nothing in the tree reports an AppUpdate, and it carries nothing to show.
    }

    override fun showError()
    {
        showError(ViewError())
    }

    /**
     * Called by a login fragment once the user is logged in: mobile access comes next.
     */
    fun continueAfterLogin()
    {
        showMobileAccess()
    }

    /**
     * Called by MobileAccessFragment once a new mobile-access password is made.
     */
    fun proceedAfterMobileAccess()
    {
        // The notifications step opens MainActivity (Home) next.
        startActivity(Intent(this, dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity::class.java))
        finish()
    }

    fun onSignupCompleted()
    {
        continueAfterLogin()
    }

    fun onBetaDisclaimerAccepted()
    {
        showLogin()
    }
}
