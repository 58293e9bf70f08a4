/*
 * Lets a debug user be edited and logged in. The save button gathers the checked provider, the
 * trimmed texts and two checkboxes for saveUserSettings. The login button sends the last shown
 * user, the password and the biometrics choice to loginUser. The presenter fills the screen
 * through showAccounts, showUserDetails and setLoading, and refresh on start triggers the first
 * fill. Three more buttons open the debug panel drawer, the hints screen and the DNSSEC tester.
 */
package dk.torberel.app.presentation.ui.debug.screens.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import config.AppConfig
import config.LoginProvider
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.debug.components.DebugPanelFragment
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity
import sv.torberel.activities.R

/**
 * The debug screen: a local user (name, e-mail, personal number, login provider) saved with its
 * settings and logged in locally, and the way to the other debug screens: the debug panel, the
 * login hints and the DNSSEC tester.
 */
class DebugUserActivity : BaseActivity(), DebugUserView
{
    lateinit var settings: AppConfig
    lateinit var presenter: DebugUserContract

    // Kept in the same order as the radio buttons, so a button's position is its provider's index.
    private var providers: List<LoginProvider> = emptyList()
    // The user last shown; the login button does nothing until showUserDetails has set it.
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_user)
        component.injectDebugUserActivity(this)
        presenter.attachView(this)

        findViewById<View>(ViewIds.saveBtn).setOnClickListener {
            val group = findViewById<RadioGroup>(ViewIds.accountsRg)
            // With nothing checked the position is -1, getOrNull gives null, and nothing is saved.
            val provider = providers.getOrNull(group.indexOfChild(group.findViewById(group.checkedRadioButtonId))) ?: return@setOnClickListener
            presenter.saveUserSettings(provider, text(ViewIds.nameEt), text(ViewIds.emailEt), text(ViewIds.cprEt),
                findViewById<CheckBox>(ViewIds.hideWelcomeCb).isChecked, findViewById<CheckBox>(ViewIds.pushDebugCb).isChecked)
        }
        findViewById<View>(ViewIds.loginBtn).setOnClickListener {
            user?.let { presenter.loginUser(it, text(ViewIds.passwordEt), findViewById<CheckBox>(ViewIds.biometricsCb).isChecked) }
        }
        findViewById<View>(ViewIds.debugPanelBtn).setOnClickListener { openComponentDrawer(DebugPanelFragment::class.java) }
        findViewById<View>(ViewIds.hintsBtn).setOnClickListener { startActivity(Intent(this, HintActivity::class.java)) }
        findViewById<View>(ViewIds.dnssecBtn).setOnClickListener { startActivity(Intent(this, DebugDnssecTesterActivity::class.java)) }
        presenter.refresh()
    }

    // Every field value is trimmed before it reaches the presenter.
    private fun text(id: Int): String = findViewById<EditText>(id).text.toString().trim()

    override fun showAccounts(login: List<LoginProvider>)
    {
        providers = login
        val group = findViewById<RadioGroup>(ViewIds.accountsRg)
        // When the count already matches, the buttons stay, so the user's checked choice survives
        // a refresh while positions map to the new list.
        if (group.childCount == login.size) return
        group.removeAllViews()
        login.forEach { group.addView(RadioButton(this).apply { text = it.name; id = View.generateViewId() }) }
        // The first provider is checked after a rebuild; an empty list leaves nothing checked.
        group.getChildAt(0)?.let { group.check(it.id) }
    }

    override fun showUserDetails(currentUser: User, userSettings: UserSettings)
    {
        user = currentUser
        val details = findViewById<LinearLayout>(ViewIds.userDetailsLl)
        // Rows are rebuilt on each call.
        details.removeAllViews()
        // Null values print as empty text rather than the word null.
        listOf("id" to currentUser.id, "name" to currentUser.name, "primaryEmail" to currentUser.primaryEmail, "identity" to currentUser.identity,
            "lastLoginProviderId" to userSettings.lastLoginProviderId, "cpr" to userSettings.cpr, "stayLoggedIn" to userSettings.stayLoggedIn,
            "hasFingerprint" to userSettings.hasFingerprint, "hasBeenShownActivatePush" to userSettings.hasBeenShownActivatePush)
            .forEach { (k, v) -> details.addView(TextView(this).apply { text = "$k: ${v ?: ""}"; setTextColor(0xFF000000.toInt()) }) }
    }

    override fun setLoading(isLoading: Boolean)
    {
        // Uses GONE, so the hidden bar takes no layout space.
        findViewById<View>(ViewIds.progressPb).visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
