/*
 * Shows a screen where the user enters a connect code. Pressing the keyboard's Go action passes
 * the trimmed text to listener.showStoreboxError. Views are found through a per-id cache, which is
 * cleared in onDestroyView so that a recreated view never gets references from the old hierarchy.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import dk.torberel.app.ViewIds
import sv.torberel.activities.R

class StoreboxConnectConfirmFragment : Fragment()
{
    /**
     * The caller assigns this listener; while it is null, the Go action does nothing.
     */
    var listener:ConnectStoreboxPresenterContract? = null

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_storeboxconnect_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (findCachedView(ViewIds.connectCodeTil) as TextInputLayout).editText?.setOnEditorActionListener { v, actionId, event ->

            when(actionId)
            {
                EditorInfo.IME_ACTION_GO -> {
                    listener?.showStoreboxError(v.text.toString().trim())
                }
            }
            // Returning false reports the action as unhandled, so the editor's default handling
            // still runs.
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache()
    {
        viewCache?.clear()
    }

    // Looks up a view in the fragment's root view, caching the result per id
    fun findCachedView(id: Int): View?
    {
        if (viewCache == null)
        {
            viewCache = HashMap()
        }
        // A cached null is treated as a miss, so an id that was not found is looked up again on
        // every call.
        var view = viewCache!![id]
        if (view == null)
        {
            // Before the view exists or after it is destroyed, getView() is null; the method then
            // returns null and caches nothing.
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
