/*
 * Holds the host names shown on the DNSSEC debug screen and runs a check for one host on request.
 * Each editing method changes the private urls list and then calls showList, which hands the whole
 * list to the view through runOnView. validateDomain instead starts a coroutine whose outcome
 * reaches the view as text. The methods do what their bodies do rather than what their names
 * suggest: runTests empties the list, and clearResults and loadDnssecStatus both restore the
 * defaults.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec

import androidx.lifecycle.lifecycleScope
import dk.nodes.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugDnssecPresenter : BasePresenterImpl<DebugDnssecView>(), DebugDnssecContract
{
    override fun runTests()
    {
        urls.clear()
        showList()
    }

    override fun clearResults()
    {
        loadDnssecStatus()
    }

    override fun loadDnssecStatus()
    {
        urls.clear()
        urls.addAll(defaultUrls)
        showList()
    }

    override fun testDomain(url: String)
    {
        // Duplicates are kept, so adding a host that is already present shows it twice.
        urls.add(url)
        showList()
    }

    override fun lookupRecord(url: String)
    {
        // remove drops only the first matching entry, and a host not in the list leaves it
        // unchanged.
        urls.remove(url)
        showList()
    }

    override fun validateDomain(url: String)
    {
        runDnsSecTest(url)
    }

    private val defaultUrls = listOf(
            "demo-mobile-api-se.internal.mailvault.example",
            "demo-oauth-se.internal.mailvault.example",
            "demo-m.mailvault-se.example",
            "mobile-api-se.mailvault.example",
            "oauth-se.mailvault.example",
            "m.mailvault-se.example",
            "demo-mobile-api-no.internal.mailvault.example",
            "demo-oauth-no.internal.mailvault.example",
            "demo-m.mailvault-no.example",
            "mobile-api-no.mailvault.example",
            "oauth-no.mailvault.example",
            "m.mailvault-no.example",
            "demo-mobile-api-dk.internal.mailvault.example",
            "demo-oauth-dk.internal.mailvault.example",
            "demo-m.mailvault-dk.example",
            "mobile-api-dk.mailvault.example",
            "oauth-dk.mailvault.example",
            "m.mailvault-dk.example",
            "mailvault.example"
        )

    // The adapter copies this list in replaceItems, so later edits appear only after the next
    // showList.
    private val urls = mutableListOf<String>()

    /** private util functions */
    private fun runDnsSecTest(url: String)
    {
        // When view is null, nothing is launched and no result dialog appears.
        view?.lifecycleScope?.launch(Dispatchers.IO)
        {
            // Any exception is caught and reported as the null outcome, so the coroutine does not
            // fail silently without a dialog.
            try
            {
                // DNSSEC-validated lookup of the url's A record
                val isValid = gb.a_2.e.b(url, jb.a_2::class.java).c()
                showDnsSecResult(url, describeResult(isValid))
            }
            catch(e: Exception)
            {
                showDnsSecResult(url, describeResult(null))
            }
        }
    }

    // Maps the outcome to a message: true gives "The result was: Success", false gives "The result
    // was: false" and null gives "The result was: Unknown".
    private fun describeResult(isValid: Boolean?): String
    {
        val resultText = when(isValid)
        {
            true -> "Success"
            false -> "false"
            null -> "Unknown"
        }
        return "The result was: " + resultText
    }

    private fun showList() = runOnView { view ->
        view.showResults(urls)
    }
    private fun showDnsSecResult(url: String, result: String) = runOnView { view ->
        view.showValidation(url, result)
    }
}
