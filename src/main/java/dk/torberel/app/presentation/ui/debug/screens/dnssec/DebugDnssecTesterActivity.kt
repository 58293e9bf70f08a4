/*
 * Debug screen that lists host names and lets the user add, remove and check each one. onCreate
 * wires the buttons and the list's row callbacks to presenter calls. It then injects the
 * presenter, attaches itself as the view and asks for the default list. The presenter replies
 * through showResults, which refills the adapter, and showValidation, which opens a dialog with
 * one check's outcome.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import javax.inject.Inject
import sv.torberel.activities.R

class DebugDnssecTesterActivity : BaseActivity(), DebugDnssecView
{

    @Inject
    lateinit var presenter: DebugDnssecContract

    private val adapter = UrlListAdapter()


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_dnssec)

        setupClickListeners()
        setupRecyclerView()

        // Injection must come before attachView, because reading the lateinit presenter before it
        // is set throws UninitializedPropertyAccessException. The click handlers set up earlier
        // only read it when tapped.
        component.injectDebugDnssecTesterActivity(this)
        presenter.attachView(this)

        // clearResults fills the list with the default hosts, so the screen opens showing them.
        presenter.clearResults()
    }

    private fun setupClickListeners()
    {
        findViewById<Button>(ViewIds.clearBtn)?.setOnClickListener {
            presenter.runTests()
        }

        findViewById<Button>(ViewIds.resetBtn)?.setOnClickListener {
            presenter.loadDnssecStatus()
        }

        findViewById<Button>(ViewIds.addUrlBtn)?.setOnClickListener {
            // The entered text is trimmed but not otherwise checked, so an empty field adds an
            // empty entry.
            val urlText = findViewById<EditText>(ViewIds.urlEt)?.text?.trim().toString()
            presenter.testDomain(urlText)
        }
    }

    private fun setupRecyclerView()
    {
        findViewById<RecyclerView>(ViewIds.urlsRv)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(ViewIds.urlsRv)?.adapter = adapter

        adapter.removeListener = { url ->
            presenter.lookupRecord(url)
        }

        adapter.testListener = { url ->
            presenter.validateDomain(url)
        }
    }


    override fun showResults(data: List<String>)
    {
        adapter.replaceItems(data)
        // replaceItems does not notify the RecyclerView, so this full refresh is what redraws the
        // list.
        adapter.notifyDataSetChanged()
    }

    override fun showValidation(url: String, res: String)
    {
        AlertDialog.Builder(this)
            .setTitle(url)
            .setMessage(res)
            .setPositiveButton(Translation.defaultSection.ok, DismissClickListener)
            .create()
            .show()
    }


    // Holds no state, so one shared instance serves every result dialog.
    private object DismissClickListener : DialogInterface.OnClickListener
    {
        override fun onClick(dialog: DialogInterface, which: Int)
        {
            dialog.dismiss()
        }
    }
}
