/*
 * Shows a prompt to turn on notifications and passes each button tap to the injected presenter as
 * showEnabledState(true) or showEnabledState(false). The presenter answers through the view
 * methods: setRetryVisible toggles the loading state, showNotificationsEnabled raises a dialog,
 * and showProgress or hideProgress close the screen.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.ActivateNotificationsView
import dk.torberel.app.presentation.ui.login.components.ForgotPasswordDoneView
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import sv.torberel.activities.R
import javax.inject.Inject

class ActivateNotificationsActivity : BaseActivity(), ForgotPasswordDoneView
{
    companion object {

    }

    // Builds a dialog from translated texts. Its OK button closes the screen by the route that
    // enabled picks, while retry keeps the screen open and hands control to presenter.showSuccess.
    override fun showNotificationsEnabled(enabled: Boolean)
    {
        AlertDialog
            .Builder(this)
            .setTitle(Translation.notificationPermissions.activatePushErrorMsgTitle)
            .setMessage(Translation.notificationPermissions.activatePushErrorMsgText)
            .setPositiveButton(Translation.defaultSection.ok, DialogInterface.OnClickListener { dialogInterface, i ->
                if( enabled )
                {
                    showProgress()
                }
                else
                {
                    hideProgress()
                }
            })
            .setNegativeButton(Translation.defaultSection.retry, DialogInterface.OnClickListener { dialogInterface, i ->
                presenter.showSuccess()
            })
            .show()
    }

    @Inject
    lateinit var presenter: ActivateNotificationsView

    override fun setRetryVisible(loading: Boolean)
    {
        // The same button that starts activation is disabled while loading, so it cannot be tapped
        // again while the loader is visible.
        val retryBtn = findViewById<Button>(ViewIds.activateNotificationPositiveBtn)

        retryBtn.isEnabled = !loading

        val loader = findViewById<ProgressBar>(ViewIds.activateNotificationsLoaderPb)

        loader.visibility = if(loading) View.VISIBLE else View.GONE
    }

    override fun showProgress()
    {
        // Opens the main screen on the Home tab, then finishes so this screen does not stay on the
        // back stack.
        startActivity(MainActivity.createIntent(this, NavItem.Home))
        finishAfterTransition()
    }

    override fun hideProgress()
    {
        // Reports RESULT_OK to the caller instead of opening the main screen.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection must run before attachView, because reading the lateinit presenter earlier throws.
        component.injectActivateNotificationsActivity(this)
        setContentView(R.layout.fragment_activation_notifcations_component)

        presenter.attachView(this)

        // Bundle.getBoolean returns false for a missing key, so true is the default only when the
        // intent has no extras at all. Extras without goToMain give false.
        val goToMain = intent.extras?.getBoolean("goToMain") ?: true
        presenter.setShouldContinueToApp(goToMain)

        // The safe call skips the listener instead of throwing when the layout has no view with
        // this id.
        val enabledBtn = findViewById<Button>(ViewIds.activateNotificationPositiveBtn)
        enabledBtn?.setOnClickListener {
            presenter.showEnabledState(true)
        }

        val dismissBtn= findViewById<TextView>(ViewIds.activateNotificationNegativeBtn)
        dismissBtn?.setOnClickListener {
            presenter.showEnabledState(false)
        }



    }
}
