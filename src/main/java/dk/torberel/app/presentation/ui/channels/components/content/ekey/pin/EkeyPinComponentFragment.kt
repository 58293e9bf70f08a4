/*
 * Shows the PIN field that opens the vault. Once the presenter is injected and attached, a tap on
 * the open button reads the trimmed PIN and hands it to the hosting EkeyContentActivity. An empty
 * entry, or a host that is not that activity, does nothing.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity
import sv.torberel.activities.R

/**
 * The PIN that opens the e-key vault; it stays until the vault opens, so a wrong PIN can be typed
 * again.
 */
class EkeyPinComponentFragment : EkeyFragment()
{
    lateinit var presenter: EkeyPinPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_ekey_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Must come before attachView, because presenter is lateinit and throws if read before it
        // is assigned.
        cache.injectEkeyPinComponentFragment(this)
        presenter.attachView(this)
        view.findViewById<Button>(ViewIds.ekeyPinOpenBtn).setOnClickListener {
            // Trimming turns " 1234 " into "1234", and input made only of spaces into "", which
            // the next check ignores.
            val pin = view.findViewById<EditText>(ViewIds.ekeyPinEt).text.toString().trim()
            // The safe cast means the tap does nothing when the fragment is hosted outside
            // EkeyContentActivity.
            if (pin.isNotEmpty())
                (activity as? EkeyContentActivity)?.onPinEntered(pin)
        }
    }
}
