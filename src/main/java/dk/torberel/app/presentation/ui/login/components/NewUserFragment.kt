/*
 * Shows the sign-in choice screen for a new user. After the view is created, it runs the injection
 * call, sets the toolbar, and builds buttons from appConfig.loginProviders. The email button opens
 * LoginEmailFragment. The first provider always gets a button, and a second one is shown only when
 * the list has one. Every button replaces the content of containerFl.
 */
package dk.torberel.app.presentation.ui.login.components

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import config.AppConfig
import app.binding.LoginProviderBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import app.extensions.putBooleanArgument
import sv.torberel.activities.R
import viewbinding.viewBinding

class NewUserFragment : BaseFragment(R.layout.fragment_new_user) {
    /**
     * Not assigned in this class; the injection call in onViewCreated comes before
     * setupLoginProviders, which reads it.
     */
    lateinit var appConfig: AppConfig
    private val fragmentViewBiding: LoginProviderBinding by viewBinding(factory = LoginProviderBinding::bind)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cache.injectLoginOptionComponent(this)
        fragmentViewBiding.loginProviderEmail.text = Translation.logoncredentials.loginWithEmail

        setupToolbar()
        setupLoginProviders()
    }

    private fun setupToolbar() {
        fragmentViewBiding.include4.signUpTb.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        fragmentViewBiding.include4.signUpTb.title = Translation.logoncredentials.title
        fragmentViewBiding.include4.signUpTb.setNavigationOnClickListener { baseActivity?.onBackPressed() }
        // A detached fragment has no context, so this returns early and only the background color
        // is skipped.
        fragmentViewBiding.include4.signUpTb.setBackgroundColor(ContextCompat.getColor(context ?: return, R.color.backgroundColor))
    }

    private fun setupLoginProviders() {
        // first() throws NoSuchElementException if no providers are configured, so at least one is
        // required.
        val primaryProvider = appConfig.loginProviders.first()
        val secondaryProvider = appConfig.loginProviders.getOrNull(1)
        fragmentViewBiding.detailTv.text = Translation.logoncredentials.topSubtitle.replace("[idtype]", primaryProvider.name)

        fragmentViewBiding.loginProviderPrimary.text = Translation.logoncredentials.logonWithProvider.replace("[provider]", primaryProvider.name)
        fragmentViewBiding.loginProviderEmail.setOnClickListener {
            getBaseActivityChecked()?.replaceFragment(R.id.containerFl, LoginEmailFragment())
        }

        fragmentViewBiding.loginProviderPrimary.setOnClickListener {
            // newInstance needs a no-argument constructor; a null fragmentClass passes null to
            // replaceFragment.
            val fragment = primaryProvider.fragmentClass?.newInstance()
            // Only the primary provider's screen gets closeLoginOnBack set to false; the secondary
            // one is opened without arguments.
            fragment?.putBooleanArgument("closeLoginOnBack", false)
            getBaseActivityChecked()?.replaceFragment(R.id.containerFl, fragment)
        }

        // With one configured provider the secondary button is hidden; providers past the second
        // are ignored.
        if (secondaryProvider != null) {
            fragmentViewBiding.loginProviderSecondary.visibility = View.VISIBLE
            fragmentViewBiding.loginProviderSecondary.text = Translation.logoncredentials.logonWithProvider.replace("[provider]", secondaryProvider.name)
            fragmentViewBiding.loginProviderSecondary.setOnClickListener {
                val fragment = secondaryProvider.fragmentClass?.newInstance()
                getBaseActivityChecked()?.replaceFragment(R.id.containerFl, fragment)
            }
        } else {
            fragmentViewBiding.loginProviderSecondary.visibility = View.GONE
        }
    }

}
