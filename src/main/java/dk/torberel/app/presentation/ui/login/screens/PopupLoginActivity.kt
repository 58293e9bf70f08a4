/*
 * Shows login in a popup, using a LoginFragment built for a provider id passed in the intent or
 * else a default LoginFragment. The activity finishes itself when the fragment back stack becomes
 * empty. It reports RESULT_CANCELED unless a later setResult replaces it.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.LoginFragment
import sv.torberel.activities.R
import javax.inject.Inject

class PopupLoginActivity : BaseActivity()
{
    // Injected variables
    @Inject
    lateinit var presenter: PopupLoginPresenterContract

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup_login)
        val defaultEkeyLogin = false

        // Set before any fragment is shown, so closing the popup without a later result reports
        // cancellation to the caller.
        setResult(Activity.RESULT_CANCELED)

        component.injectPopupLoginActivity(this)
        presenter.attachView(this)

        supportFragmentManager.addOnBackStackChangedListener {
            // Finishes once the back stack count reaches zero, skipping the call when the activity is
            // already destroyed.
            if(supportFragmentManager.backStackEntryCount == 0 && !isDestroyed)
            {
                this.finish()
            }
        }

        // Open the selected login provider if one was passed, otherwise the default login screen
        val loginProviderId = intent?.getStringExtra("selectedLoginProviderId")
        if(loginProviderId != null)
        {

            val reauth = intent?.getBooleanExtra("reauth", false)?: false
            // Both flags default to false. createIntent sets only the provider id, so intents
            // built by it always take these defaults.
            val ekeyLogin = intent?.getBooleanExtra("ekeyLogin", false)?: defaultEkeyLogin
            replaceFragment(R.id.containerFl, LoginFragment.newInstance(loginProviderId, reauth = reauth, ekeyLogin = ekeyLogin))
        }
        else
        {
            replaceFragment(R.id.containerFl, LoginFragment())
        }
    }


    companion object
    {
        // The provider id in this intent sends onCreate to LoginFragment.newInstance instead of
        // the default LoginFragment.
        fun createIntent(context: Context?, loginProviderId: String): Intent
        {
            val intent = Intent(context, PopupLoginActivity::class.java)
            intent.putExtra("selectedLoginProviderId", loginProviderId)
            return intent
        }
    }
}
