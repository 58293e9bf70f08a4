package dk.torberel.app.presentation.ui.profile.components.main.settings.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.screens.EnableBiometricActivity
import dk.torberel.app.presentation.ui.profile.components.drawer.DisableSecurityFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.EnableSecurityFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.FingerprintInUseFragment
import android.widget.CompoundButton
import dk.torberel.app.ViewIds
import sv.torberel.activities.R

class SecuritySettingsFragment : BaseFragment(), SecuritySettingsView
{
    lateinit var presenter: SecuritySettingsActions
    lateinit var appConfig: AppConfig
    // Set only by setPinVisible. It picks onToggleSuppressed over applyBiometricChange.
    private var ignoreSwitchChanges = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.profile, menu)
        baseActivity?.getToolbar()?.title = Translation.profile.security
        // hide every item the toolbar menu holds
        baseActivity?.getToolbar()?.menu?.forEach { it.isVisible = false }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_settings_security, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId)
        {
            android.R.id.home ->
            {
                // The toolbar home arrow acts as back.
                baseActivity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, since presenter is lateinit and is read on the next line.
        cache.injectSecuritySettingsComponent(this)
        presenter.attachView(this)
        setHasOptionsMenu(true)
    }

    override fun showResult(checked: Boolean, message: String?)
    {
        val switchWidget = biometricSwitch
        // The listener is cleared and the state set before the listener is attached, so this
        // assignment does not run the handlers.
        switchWidget?.setOnCheckedChangeListener(null)
        switchWidget?.isChecked = checked
        switchWidget?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (ignoreSwitchChanges)
            {
                onToggleSuppressed()
            } else
            {
                applyBiometricChange(isChecked)
            }
        }
    }

    private var reverting = false

    // While switch changes are ignored, a checked switch opens the fingerprint drawer and is reverted,
    // an unchecked one turns biometric login off
    private fun onToggleSuppressed()
    {
        if (reverting) return
        val cSwitch = biometricSwitch
        if (cSwitch?.isChecked == true)
        {
            openComponentDrawer(FingerprintInUseFragment::class.java, requestCode = 15631)
            // Setting the switch back to unchecked runs this same listener again, which then sees
            // it unchecked and returns (reverting), leaving biometric login as it is.
            reverting = true
            cSwitch.isChecked = !cSwitch.isChecked
            reverting = false
        } else if (cSwitch?.isChecked == false)
        {
            presenter.enableBiometric(false)
        }
    }

    private fun applyBiometricChange(isChecked: Boolean)
    {
        // With biometric login configured, checking starts enrolment. Otherwise a security drawer
        // is opened, chosen by whether security is already on.
        if (appConfig.isBiometricLoginEnabled())
        {
            if (isChecked)
            {
                startActivity(Intent(requireContext(), EnableBiometricActivity::class.java))
            } else
            {
                presenter.enableBiometric(false)
            }
        }
        else {
            if (isChecked)
            {
                (getBaseActivityChecked())?.openComponentDrawer(
                    if (presenter.isSecurityEnabled()) DisableSecurityFragment::class.java else EnableSecurityFragment::class.java
                )
            } else
            {
                // Unchecking only turns biometric login off when security is enabled.
                if (presenter.isSecurityEnabled()) presenter.enableBiometric(false)
            }
        }
    }

    override fun setPinVisible(visible: Boolean)
    {
        // decides whether checked changes of the biometric switch are handled as reverts
        ignoreSwitchChanges = visible
    }

    override fun setFingerprintVisible(checked: Boolean)
    {
        val swFingerPrint = fingerprintSwitch
        // The listener is cleared and the state set before the listener is attached, so the
        // presenter is not notified of this assignment.
        swFingerPrint?.setOnCheckedChangeListener(null)
        swFingerPrint?.isChecked = checked
        swFingerPrint?.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.onFingerprintSwitchChanged(isChecked)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // 15631 matches the request code used when opening the FingerprintInUseFragment drawer,
        // and only an OK result goes on to biometric enrolment.
        if (requestCode == 15631 && resultCode == Activity.RESULT_OK)
        {
            startActivity(Intent(requireContext(), EnableBiometricActivity::class.java))
        }
    }

    companion object

    private val biometricSwitch get() = view?.findViewById<CompoundButton>(ViewIds.biometricSwitch)
    private val fingerprintSwitch get() = view?.findViewById<CompoundButton>(ViewIds.fingerprintSwitch)
}
