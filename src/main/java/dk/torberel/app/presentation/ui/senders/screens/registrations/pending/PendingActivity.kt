package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import sv.torberel.activities.R

/**
 * The pending sender registrations: one row a sender, its check box registers it, its close
 * button removes it from the pending list; pulling down loads the list again. Continue goes on to
 * the main screen.
 */
class PendingActivity : BaseActivity(), PendingViewContract
{
    lateinit var presenter: PendingPresenterContract

    private val containerLl by lazy { findViewById<LinearLayout>(ViewIds.containerLl) }
    private val refreshSrl by lazy { findViewById<SwipeRefreshLayout>(ViewIds.refreshSrl) }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senders_pending)

        component.injectPendingActivity(this)
        presenter.attachView(this)

        refreshSrl.setOnRefreshListener { presenter.onRefreshRequested() }
        // The sign-up ends here (its start screen is gone): continue, or back, goes on into the app.
        findViewById<View>(ViewIds.continueBtn).setOnClickListener { showMain() }
        setBackPressHandler { showMain(); true }
    }

    private fun showMain()
    {
        startActivity(MainActivity.createIntent(this, NavItem.Home))
        finish()
    }

    override fun showSenders(sender: List<Sender>)
    {
        refreshSrl.isRefreshing = false
        containerLl.removeAllViews()
        sender.forEach { s ->
            val row = LinearLayout(this)
            val box = CheckBox(this).apply {
                tag = s.id
                text = s.name
                isChecked = s.isRegistered()
                setOnCheckedChangeListener { _, _ -> presenter.setSelectedIds(selectedIds()) }
            }
            row.addView(box, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(ImageButton(this).apply {
                setImageResource(R.drawable.ic_red_close)
                setOnClickListener { presenter.onRemoveClicked(s.id) }
            })
            containerLl.addView(row)
        }
    }

    private fun checkBoxes() = (0 until containerLl.childCount).map { (containerLl.getChildAt(it) as LinearLayout).getChildAt(0) as CheckBox }

    private fun selectedIds() = checkBoxes().filter { it.isChecked }.map { it.tag as Long }

    // Set without its listener, so the state from the server is not taken as a new selection.
    override fun setRegistrationState(senderId: Long, state: Boolean)
    {
        checkBoxes().find { it.tag == senderId }?.let { box ->
            box.setOnCheckedChangeListener(null)
            box.isChecked = state
            box.setOnCheckedChangeListener { _, _ -> presenter.setSelectedIds(selectedIds()) }
        }
    }

    override fun showError(message: String)
    {
        refreshSrl.isRefreshing = false
        showToast(message, true)
    }

    companion object
    {
        fun intentFor(context: Context): Intent = Intent(context, PendingActivity::class.java)
    }
}
