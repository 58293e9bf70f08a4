/*
 * Lists the senders of a Registrations as plain text rows, which the presenter pushes in. Each
 * call to showRegistrations replaces the rows that were there, so repeated loads never stack rows.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import sv.torberel.activities.R

/**
 * The senders the user is registered with, loaded again each time the screen shows; a tap opens
 * the sender, where the registration is undone.
 */
class RegistrationsActivity : BaseActivity(), RegistrationsViewContract
{
    lateinit var presenter: RegistrationsPresenterContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senders_registrations)
        // Injection must come before attachView, since presenter is lateinit and stays unset until
        // then.
        component.injectRegistrationsActivity(this)
        presenter.attachView(this)
    }

    override fun showRegistrations(registrations: Registrations)
    {
        val list = findViewById<LinearLayout>(R.id.containerLl)
        list.removeAllViews()
        registrations.senders.forEach { sender ->
            list.addView(TextView(this).apply {
                text = sender.name
                setTextColor(resources.getColor(R.color.textColorPrimary, null))
                setPadding(0, 16, 0, 16)
                // The tap hands the whole sender to SenderDetailActivity.intentFor, not just its
                // id.
                setOnClickListener { startActivity(SenderDetailActivity.intentFor(this@RegistrationsActivity, sender)) }
            })
        }
    }
}
