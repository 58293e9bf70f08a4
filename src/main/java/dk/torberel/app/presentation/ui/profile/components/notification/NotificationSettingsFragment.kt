/*
 * Shows three on/off switches for email, SMS and push notifications and sends every switch change
 * to an injected presenter, which reports back through the view methods below. The presenter is
 * injected and attached in onViewCreated, and showSettings sets the switches and then binds their
 * listeners. The switch getters look up their views on each access and return null once the view
 * is gone, so each step that uses them does nothing at that point. The options menu code sets the
 * toolbar title, hides the toolbar's existing items and sends the home arrow back.
 */
package dk.torberel.app.presentation.ui.profile.components.notification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.notification.NotificationSettings
import dk.torberel.app.domain.models.notification.NotificationType
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import android.widget.CompoundButton
import dk.torberel.app.ViewIds
import sv.torberel.activities.R

class NotificationSettingsFragment : BaseFragment(), NotificationSettingsView
{
    // Filled by cache.injectNotificationSettingsFragment in onViewCreated; reading it before then
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: NotificationSettingsActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_notifications_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to run before attachView, because the lateinit presenter is still unset
        // until then; setHasOptionsMenu(true) is what makes onCreateOptionsMenu get called.
        cache.injectNotificationSettingsFragment(this)
        presenter.attachView(this)
        setHasOptionsMenu(true)
    }

    // Each listener ignores the new value and rebuilds the full state from all three switches.
    // Calling this again replaces the earlier listeners, because a CompoundButton holds only one.
    private fun bindSwitchListeners()
    {
        notificationSettingsEmail?.setOnCheckedChangeListener { _, _ ->
            updateNotificationSettings(NotificationType.EMAIL)
        }

        notificationSettingsSms?.setOnCheckedChangeListener { _, _ ->
            updateNotificationSettings(NotificationType.SMS)
        }

        notificationsSettingsPush?.setOnCheckedChangeListener { _, _ ->
            updateNotificationSettings(NotificationType.PUSH)
        }
    }

    // For example, if email is on, push is off and the user turns SMS off, the presenter gets
    // NotificationSettings(true, false, false) with type SMS. If any switch can't be found, it
    // returns without calling the presenter.
    private fun updateNotificationSettings(type: NotificationType)
    {
        val email = notificationSettingsEmail?.isChecked ?: return
        val sms = notificationSettingsSms?.isChecked ?: return
        val push = notificationsSettingsPush?.isChecked ?: return
        val notificationSettings = NotificationSettings(email, sms, push)
        presenter.toggleSettings(notificationSettings, type)
    }

    // On the first call no listeners are bound yet, so setting these values sends nothing to the
    // presenter.
    override fun showSettings(data: NotificationSettings)
    {
        notificationSettingsEmail?.isChecked = data.emailEnabled
        notificationSettingsSms?.isChecked = data.smsEnabled
        notificationsSettingsPush?.isChecked = data.pushEnabled
        bindSwitchListeners()
    }

    override fun showError()
    {
        // context is null when the fragment is detached, and then no dialog is shown.
        this.context?.let { fragmentContext ->
            AlertDialog.Builder(fragmentContext).apply {
                setTitle(Translation.notificationSettings.allNotificationsDisabledDialogTitle)
                setMessage(Translation.notificationSettings.allNotificationsDisabledDialogMsg)
                // The button only closes the dialog, because AlertDialog dismisses itself when a
                // button is clicked.
                setPositiveButton(Translation.defaultSection.ok, NoOpClickListener)
            }.create().show()
        }
    }

    override fun hideLoading()
    {
        this.context?.let { fragmentContext ->
            AlertDialog.Builder(fragmentContext).apply {
                setTitle(Translation.notificationSettings.errorGetUserSettingsDialogTitle)
                setMessage(Translation.notificationSettings.errorGetUserSettingsDialogMsg)
                setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                    baseActivity?.onBackPressed()
                }
                setCancelable(false)
            }.create().show()
        }
    }

    override fun setSwitchEnabled(enabled: Boolean)
    {
        notificationSettingsLoadingFl?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showSaveSuccess()
    {
        this.context?.let { context ->
            AlertDialog.Builder(context).apply {
                setTitle(Translation.notificationSettings.errorUpdateSettingFailedTitle)
                setMessage(Translation.notificationSettings.errorUpdateSettingFailedMsg)
                setPositiveButton(Translation.defaultSection.back) { _, _ ->
                    baseActivity?.onBackPressed()
                }
                setCancelable(false)
            }.create().show()
        }
    }

    // A single shared instance used as the click listener for the dialog button that only closes.
    private object NoOpClickListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface, which: Int)
        {
        }
    }

    // Only calls the superclass method.
    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        // The title is set again each time the menu is created, so it replaces any title set by an
        // earlier screen.
        inflater.inflate(R.menu.profile, menu)
        baseActivity?.getToolbar()?.title = Translation.notificationSettings.topbarTitle
        // Hide every item already present in the toolbar's menu
        baseActivity?.getToolbar()?.menu?.let { toolbarMenu ->
            for (i in 0 until toolbarMenu.size()) toolbarMenu.getItem(i).isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // android.R.id.home is the toolbar's up arrow; returning true marks the event as handled.
        if (item.itemId == android.R.id.home)
        {
            baseActivity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // The view is null before onCreateView and after onDestroyView, so each getter returns null at
    // those times.
    private val notificationSettingsEmail get() = view?.findViewById<CompoundButton>(ViewIds.notificationSettingsEmail)
    private val notificationSettingsSms get() = view?.findViewById<CompoundButton>(ViewIds.notificationSettingsSms)
    private val notificationsSettingsPush get() = view?.findViewById<CompoundButton>(ViewIds.notificationsSettingsPush)
    private val notificationSettingsLoadingFl get() = view?.findViewById<View>(ViewIds.notificationSettingsLoadingFl)
}
