/*
 * Shows the profile menu screen and relays the user's choices to the presenter. After the view is
 * created, the fragment injects itself, attaches to the presenter and turns on its options menu.
 * The presenter then calls back through the ProfileInfoView methods such as showProfile, showError
 * and showEmptyState. showProfile fills in the version and toolbar title, binds row visibility and
 * consent state, and wires click listeners that swap sub-screens into the host activity's
 * container. Views are looked up through nullable getters on every access, so calls made while no
 * view exists change nothing.
 */
package dk.torberel.app.presentation.ui.profile.components.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoFragment
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationSettingsFragment
import dk.torberel.app.presentation.ui.profile.components.main.settings.security.SecuritySettingsFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import app.ui.profile.ProfileAboutFragment
import profile.ProfileHelpFragment
import javax.inject.Inject
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import dk.torberel.app.ViewIds

import sv.torberel.activities.R

class ProfileMainFragment : BaseFragment(), ProfileInfoView {

    /**
     * Set by cache.injectProfileMainComponent in onViewCreated, so it must not be touched before
     * that call; menu and click handlers reach it only after injection.
     */
    @Inject
    lateinit var presenter: ProfileInfoActions

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        // Relabels the first item of the toolbar menu with the translated sign-out text; the safe
        // calls skip this when there is no base activity or toolbar.
        baseActivity?.getToolbar()?.menu?.getItem(0)?.setTitle(Translation.profile.signOut)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returning true marks the item as handled: the text button asks the presenter to log out, and
     * the home arrow behaves like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.profile_textbtn -> {
            presenter.doLogout(); true
        }
        android.R.id.home -> {
            baseActivity?.onBackPressed(); true
        }
        else -> super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        presenter.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_main_ngdp, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before attachView, or the lateinit presenter would throw when
        // accessed; setHasOptionsMenu then leads to onCreateOptionsMenu being called.
        cache.injectProfileMainComponent(this)
        presenter.attachView(this)
        setHasOptionsMenu(true)
    }

    override fun showEmptyState() {
        // finishAffinity closes this activity and the ones below it in the same task before
        // StartActivity opens; if the fragment has no activity, nothing happens at all.
        val intent = Intent(context, StartActivity::class.java)
        activity?.let {
            ActivityCompat.finishAffinity(it)
            startActivity(intent)
        }
    }

    override fun showError() {
        // The positive button leaves the screen through the activity's back handling, while the
        // negative one only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(Translation.error.noInternetTitle)
            .setMessage(Translation.error.noInternetMessage)
            .setPositiveButton(Translation.defaultSection.back) { _, _ -> baseActivity?.onBackPressed() }
            .setNegativeButton(Translation.defaultSection.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun showContent() {
        val isChecked = ngdpConsentSwitch?.isChecked ?: false
        ngdpConsentSwitch?.isChecked = !isChecked
    }

    /**
     * Progress is hidden only after the state is bound, and listeners are attached last, so rows
     * become clickable once their visibility is settled.
     */
    override fun showProfile(title: String?, appVersion:String,hasProfile: Boolean, isNgdp: Boolean, isSwitchChecked: Boolean, isHidden: Boolean) {
        preferenceVersionMessage?.text = appVersion

        baseActivity?.getToolbar()?.title = title
        bindProfileState(isNgdp, isSwitchChecked, isHidden)
        setEditable(false)
        setupClickListeners()
    }

    override fun setEditable(editable: Boolean) {
        progressPb?.isVisible = editable
    }

    private fun bindProfileState(isNgdp: Boolean, isSwitchChecked: Boolean, isHidden: Boolean) {
        // Security shows only for isNgdp with isHidden false; for example isNgdp=true,
        // isHidden=true hides both the security and consent rows.
        preference_security_container?.isVisible = isNgdp && !isHidden
        ngdpConsentContainer?.isVisible = !isHidden
        profileMainTitle?.text =
            if (isNgdp) Translation.profile.ngdpTitle else Translation.profile.title
        setupSettingsClicks()
        // The switch takes the presenter's value directly; tapping the container opens the dialog
        // instead of toggling, so user consent goes through confirmation.
        ngdpConsentSwitch?.isChecked = isSwitchChecked
        ngdpConsentContainer?.setOnClickListener { showConsentDialog() }
    }

    private fun setupClickListeners() {
        setupProfileClicks()
        setupSecurityClicks()
    }

    /**
     * Returns null when no view exists, in which case showConsentDialog shows nothing.
     */
    private fun isConsentChecked(): Boolean? {
        return ngdpConsentSwitch?.isChecked
    }

    private fun setConsent(checked: Boolean) {
        presenter.registerNgdp(checked)
    }

    private fun setupProfileClicks() {
        preference_myinfo?.setOnClickListener { openFragment(MyInfoFragment()) }
        preference_notifications?.setOnClickListener { openFragment(NotificationSettingsFragment()) }
    }

    // These rows consume clicks without opening anything
    private fun setupSettingsClicks() {
        preference_inbox_container?.setOnClickListener { }
        preference_subscriptions_container?.setOnClickListener { }
        preference_protected_addresses_container?.setOnClickListener { }
    }

    private fun setupSecurityClicks() {
        preference_about_torberel?.setOnClickListener { openFragment(ProfileAboutFragment()) }
        preference_help?.setOnClickListener { openFragment(ProfileHelpFragment()) }
        preference_security?.setOnClickListener { openFragment(SecuritySettingsFragment()) }
    }

    /**
     * Each call replaces whatever is in the profile container with a new fragment instance.
     */
    private fun openFragment(fragment: Fragment) {
        baseActivity?.replaceFragment(
            R.id.profileActivityContainerFragment,
            fragment
        )
    }

    /**
     * Any exception, such as no app being able to open the terms URL, is turned into an
     * unknown-error toast.
     */
    private fun openTermsUrl() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Translation.ngdp.ngdpTermsUrl)
            })
        } catch (ex: Exception) {
            showToast(Translation.error.unknownError)
        }
    }

    private fun showConsentDialog() {
        // The dialog's wording follows the current switch. When checked, the delete title and text
        // appear and accept sends false to the presenter. When unchecked, the consent text appears
        // and accept sends true.
        isConsentChecked()?.let { isChecked ->
            AlertDialog.Builder(requireContext())
                .setTitle(
                    if (isChecked) Translation.ngdp.ngdpConsentDeleteTitle else Translation.ngdp.ngdpConsentTitle
                )
                .setMessage(
                    if (isChecked) Translation.ngdp.ngdpConsentDeleteText else Translation.ngdp.ngdpConsentText
                )
                .setPositiveButton(Translation.ngdp.btnAccept) { _, _ -> setConsent(!isChecked) }
                .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> }
                .setNeutralButton(Translation.ngdp.btnTerms) { _, _ -> openTermsUrl() }
                .create()
                .show()
        }
    }

    /**
     * Each getter calls findViewById again on every access and yields null once the view is gone,
     * so callers must use safe calls.
     */
    private val profileMainTitle get() = view?.findViewById<TextView>(ViewIds.profileMainTitle)
    private val preferenceVersionMessage get() = view?.findViewById<TextView>(ViewIds.preferenceVersionMessage)
    private val progressPb get() = view?.findViewById<ProgressBar>(ViewIds.progressPb)
    private val ngdpConsentContainer get() = view?.findViewById<View>(ViewIds.ngdpConsentContainer)
    private val ngdpConsentSwitch get() = view?.findViewById<CompoundButton>(ViewIds.ngdpConsentSwitch)
    private val preference_security_container get() = view?.findViewById<View>(ViewIds.preference_security_container)
    private val preference_myinfo get() = view?.findViewById<View>(ViewIds.preference_myinfo)
    private val preference_notifications get() = view?.findViewById<View>(ViewIds.preference_notifications)
    private val preference_inbox_container get() = view?.findViewById<View>(ViewIds.preference_inbox_container)
    private val preference_subscriptions_container get() = view?.findViewById<View>(ViewIds.preference_subscriptions_container)
    private val preference_protected_addresses_container get() = view?.findViewById<View>(ViewIds.preference_protected_addresses_container)
    private val preference_about_torberel get() = view?.findViewById<View>(ViewIds.preference_about_torberel)
    private val preference_help get() = view?.findViewById<View>(ViewIds.preference_help)
    private val preference_security get() = view?.findViewById<View>(ViewIds.preference_security)
}
