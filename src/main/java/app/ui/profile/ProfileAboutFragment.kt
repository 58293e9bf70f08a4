/*
 * Shows the profile "settings about" screen, whose two tappable rows swap the profile activity's
 * container for a signup or privacy settings fragment. On view creation it injects dependencies,
 * attaches itself to the presenter, enables the options menu and wires the click listeners, in
 * that order. The options menu sets the toolbar title and hides the toolbar's items, and the home
 * button acts as back. Navigation goes through getBaseActivityChecked, so a null result makes a
 * tap do nothing.
 */
package app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.PrivacySettingsFragment
import dk.torberel.app.presentation.ui.start.components.signup.SignupFragment
import javax.inject.Inject
import sv.torberel.activities.R

class ProfileAboutFragment : BaseFragment() {

    @Inject
    lateinit var presenter: SettingsAboutView

    private fun onProfileClick(view: View?){
        openProfile()
    }

    private fun openProfile() {
        val fragment = PrivacySettingsFragment()
        val bundle = Bundle()
        // The flag is read by the target fragment; both navigation paths set it.
        bundle.putBoolean("hideTopbar", true)
        fragment.arguments = bundle
        getBaseActivityChecked()?.replaceFragment(R.id.profileActivityContainerFragment, fragment)
    }

    private fun setupClickListeners() {
        // Safe calls mean a missing view or layout just leaves the row without a listener, with no
        // exception.
        view?.findViewById<ConstraintLayout?>(ViewIds.signupLayout)?.setOnClickListener(::onSignupClick)
        view?.findViewById<ConstraintLayout?>(ViewIds.profileLayout)?.setOnClickListener(::onProfileClick)
    }

    private fun onSignupClick(view: View?) {
        openSignup()
    }

    private fun openSignup() {
        val fragment = SignupFragment()
        val bundle = Bundle()
        // Only the signup path passes justShow, on top of hideTopbar.
        bundle.putBoolean("justShow", true)
        bundle.putBoolean("hideTopbar", true)
        fragment.arguments = bundle
        getBaseActivityChecked()?.replaceFragment(R.id.profileActivityContainerFragment, fragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_settings_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Must run before presenter is read, since reading an unassigned lateinit field throws.
        cache.injectExternalOpenerComponent(this)
        presenter.attachView(this)

        setHasOptionsMenu(true)

        setupClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.profile, menu)

        baseActivity?.getToolbar()?.title = Translation.profile.settingsAbout

        // Hide the toolbar's menu items on this screen
        baseActivity?.getToolbar()?.menu?.apply {
            // Hides each item currently in the toolbar's menu; an empty menu makes the loop run
            // zero times.
            for (i in 0 until size())
                getItem(i).isVisible = false
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // The toolbar's home or up button is consumed here by returning true, so super never sees
        // it.
        if (item.itemId == android.R.id.home)
        {
            baseActivity?.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
