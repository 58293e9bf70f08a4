package dk.torberel.app.presentation.ui.login.components.verification

import android.os.Bundle
import android.view.View
import config.AppConfig
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.providers.WebLoginProviderFragment
import javax.inject.Inject
import sv.torberel.activities.R

/**
 * Verifies the current profile through the web login of the country's first sign-in provider,
 * whose screen takes this component's place in the sheet and hands the verification back.
 */
class VerificationComponent : BaseFragment(R.layout.fragment_verification)
{
    @JvmField @Inject var view: VerificationView? = null
    @Inject lateinit var appConfig: AppConfig

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(rootView, savedInstanceState)
        cache.injectVerificationComponent(this)
        view?.attachView(this)
        view?.showLoading(true)

        val provider = appConfig.loginProviders.firstOrNull()?.fragmentClass?.newInstance()
        // Its web login verifies the current profile instead of logging in.
        provider?.arguments = Bundle().apply { putBoolean(WebLoginProviderFragment.UPDATE_PROFILE, true) }
        baseActivity?.replaceFragment(R.id.containerFl, provider, false)
    }

    companion object
    {
        // Whether the sheet was opened from the inbox's unverified banner.
        private var fromUnverifiedBanner = false

        @JvmStatic
        fun setFromUnverifiedBanner(fromBanner: Boolean)
        {
            fromUnverifiedBanner = fromBanner
        }
    }
}
