/*
 * Hosts one fragment container and lets the injected presenter choose between the PIN fragment and
 * the fingerprint fragment once it knows the access status. While the status loads,
 * setFingerprintEnabled shows a spinner in place of the container.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment
import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessFingerprintFragment
import sv.torberel.activities.R
import javax.inject.Inject

class EnableBiometricActivity : BaseActivity(), EnableBiometricView
{
    @Inject
    lateinit var presenter: EnableBiometricPresenterContract

    override fun showPinPrompt()
    {
        // Both prompts replace the same container, so only one of them is shown at a time.
        replaceFragment(R.id.contentFragmentFl, EnableMobileAccessFragment(), false)
    }

    override fun showFingerprintPrompt()
    {
        replaceFragment(R.id.contentFragmentFl, MobileAccessFingerprintFragment(), false)
    }

    override fun setFingerprintEnabled(loading: Boolean)
    {
        val progressBar = findViewById<ProgressBar>(ViewIds.progressBar)
        // The spinner and the container always get opposite visibilities, so exactly one of them
        // is on screen. GONE also frees the hidden view's layout space.
        progressBar.setVisibility(if (loading) View.VISIBLE else View.GONE)

        val containerFl = findViewById<FrameLayout>(ViewIds.contentFragmentFl)
        containerFl.setVisibility(if (loading) View.GONE else View.VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because reading the lateinit presenter earlier throws.
        component.injectEnableBiometricActivity(this)
        setContentView(R.layout.activity_enable_biometric)
        presenter.attachView(this)
    }
}
