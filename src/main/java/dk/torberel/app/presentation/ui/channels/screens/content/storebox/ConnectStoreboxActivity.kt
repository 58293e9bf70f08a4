/*
 * Reads the e-mail and mobile from their fields when the next button is tapped and passes them to
 * the presenter. The presenter then drives the screen through this view: it clears the fields,
 * toggles the progress bar and swaps in the code fragment. That fragment is given the presenter as
 * its listener, so the code step's result goes to the presenter directly.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.extensions.hideKeyboard
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import sv.torberel.activities.R

/**
 * Connects a receipts account: the e-mail and mobile step, then the code step
 * (StoreboxConnectConfirmFragment); the screen closes once the code is confirmed.
 */
class ConnectStoreboxActivity : BaseActivity(), ConnectStoreboxView
{
    lateinit var presenter: ConnectStoreboxPresenterContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_storebox)
        component.injectConnectStoreboxActivity(this)
        presenter.attachView(this)
        findViewById<Button>(ViewIds.connectNextBtn).setOnClickListener {
            // Raw field text is passed on; the presenter trims it.
            presenter.showCredentials(findViewById<EditText>(ViewIds.connectEmailEt).text.toString(), findViewById<EditText>(ViewIds.connectMobileEt).text.toString())
        }
    }

    override fun clearFields()
    {
        findViewById<EditText>(ViewIds.connectEmailEt)?.text?.clear()
        findViewById<EditText>(ViewIds.connectMobileEt)?.text?.clear()
    }

    override fun setLoading(loading: Boolean)
    {
        findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = loading
    }

    override fun showNextStep()
    {
        val fragment = StoreboxConnectConfirmFragment()
        // With the presenter as listener, the fragment's result reaches the presenter without
        // passing through this activity.
        fragment.listener = presenter
        replaceFragment(R.id.containerFl, fragment, false)
    }

    override fun hideKeyboard()
    {
        window.decorView.hideKeyboard()
    }

    override fun showWizard()
    {
        // Brings back the next button; the presenter calls this when the cards callback reports
        // complete.
        findViewById<Button>(ViewIds.connectNextBtn)?.isVisible = true
    }
}
