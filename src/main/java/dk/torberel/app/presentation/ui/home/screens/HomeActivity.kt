package dk.torberel.app.presentation.ui.home.screens

import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity

/**
 * The screen HomeActivityInjector fills: it holds the Home presenter. Written from its injector and
 * callers only; the Home tab itself is HomeScreenFragment in MainActivity.
 */
class HomeActivity : BaseActivity()
{
    lateinit var presenter: HomeScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        component.injectHomeActivity(this)
    }

    companion object
    {
        // Whether the inbox's unverified banner sent the user on to verify.
        private var showUnverifiedBanner = false

        @JvmStatic
        fun setShowUnverifiedBanner(show: Boolean)
        {
            showUnverifiedBanner = show
        }
    }
}
