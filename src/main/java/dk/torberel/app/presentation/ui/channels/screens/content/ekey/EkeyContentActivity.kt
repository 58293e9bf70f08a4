/*
 * Hosts the e-key vault flow in R.id.content. On first creation it places the PIN fragment there
 * and feeds the PIN to the presenter. When the presenter reports the vault's items, they are drawn
 * as tappable rows in the list layout. The open and add fragments are swapped in over the content,
 * and whenever the back stack empties again while a PIN is stored, the presenter loads the vault
 * once more. The presenter must be injected and attached before any listener can reach it.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.ekey.AddEkeyItemFragment
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.content.ekey.open.EkeyOpenFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment
import sv.torberel.activities.R

/**
 * The e-key vault: the PIN step first (EkeyPinComponentFragment), then the vault's items; a tap
 * opens an item (EkeyOpenFragment), the add button adds a note, a PIN or a login
 * (AddEkeyItemFragment). Coming back to the list loads the vault again.
 */
class EkeyContentActivity : BaseActivity(), EkeyContentView
{
    lateinit var presenter: EkeyContentPresenterContract
    lateinit var config: AppConfig

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ekey_content)
        component.injectEkeyContentActivity(this)
        presenter.attachView(this)
        findViewById<Button>(ViewIds.ekeyAddBtn).setOnClickListener { replaceFragment(R.id.content, AddEkeyItemFragment()) }
        supportFragmentManager.addOnBackStackChangedListener {
            // This runs on every back-stack change. An empty stack means the user came back to the
            // list from an item or add fragment. The isDestroyed check keeps a late change from
            // reloading a finished screen, and the stored-PIN check keeps the load from starting
            // before the PIN step has run.
            if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed && EkeyVault.pin(encryptedPreferences()) != null)
                presenter.getData()
        }
        // A restored screen keeps its fragments, so the PIN step is added only on first creation.
        if (savedInstanceState == null)
            replaceFragment(R.id.content, EkeyPinComponentFragment(), false)
    }

    // Casts to the concrete presenter to reach its preferences, so any other
    // EkeyContentPresenterContract injected here would throw.
    private fun encryptedPreferences() = (presenter as EkeyContentPresenter).preferences

    /** The PIN step's result. */
    fun onPinEntered(pin: String)
    {
        // The presenter's showMessage stores this PIN and starts the vault load; nothing is
        // displayed as a message.
        presenter.showMessage(pin)
    }

    override fun showEkeyList(ekeys: ArrayList<BaseEkey>)
    {
        // The vault opened: the PIN step goes.
        supportFragmentManager.findFragmentByTag(EkeyPinComponentFragment::class.java.simpleName)?.view?.visibility = View.GONE
        findViewById<Button>(ViewIds.ekeyAddBtn).isVisible = true
        val list = findViewById<LinearLayout>(ViewIds.ekeyListLl)
        // Rows are rebuilt from scratch on each call, so a reload after going back does not
        // duplicate entries.
        list.removeAllViews()
        for (item in ekeys)
            list.addView(TextView(this).apply {
                text = item.title
                setTextColor(0xFF1B2430.toInt())
                setPadding(0, 24, 0, 24)
                // Each row's listener captures its own item, so the open fragment receives the
                // entry that was tapped.
                setOnClickListener { replaceFragment(R.id.content, EkeyOpenFragment.newInstance(item)) }
            })
    }

    override fun hideProgress()
    {
        findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = false
    }

    override fun showError2(error: ViewError)
    {
        showError(error)
    }

    override fun setRefreshing(b: Boolean)
    {
        // setRefreshing and hideProgress drive the same progress bar, so whichever runs last
        // decides whether it shows.
        findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = b
    }
}
