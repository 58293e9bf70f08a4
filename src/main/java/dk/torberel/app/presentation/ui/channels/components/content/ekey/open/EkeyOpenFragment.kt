/*
 * Shows one vault item read from its "ekey" argument: the item's title in the header and its
 * filled fields, one per line, in the value text. newInstance writes the item as JSON and
 * onViewCreated reads it back with Gson. The screen is injected and attached to its presenter
 * before the item is drawn. Failures show a short generic toast.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyFragment
import sv.torberel.activities.R

/**
 * One vault item (argument "ekey", as JSON): its title and the fields of its kind.
 */
open class EkeyOpenComponentFragment : EkeyFragment(), EkeyOpenView
{
    lateinit var presenter: EkeyOpenPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_ekey_open, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The cast needs the instance to be an EkeyOpenFragment, which is what newInstance
        // creates. It must also run before attachView, because presenter is lateinit and reading
        // it before it is assigned throws.
        cache.injectEkeyOpenComponent(this as EkeyOpenFragment)
        presenter.attachView(this)
        // Without an "ekey" argument the method returns here, leaving the header and value empty.
        val item = Gson().fromJson(arguments?.getString("ekey") ?: return, BaseEkey::class.java)
        view.findViewById<TextView>(ViewIds.headerText).text = item.title
        // Null fields are skipped and the rest are joined in the order text, user, password, pin.
        // For example, a login with user u1 and password p1 shows the two lines "u1" and "p1".
        view.findViewById<TextView>(ViewIds.valueText).text = listOfNotNull(item.text, item.user, item.password, item.pin).joinToString("\n")
    }

    override fun showLoading()
    {
    }

    // Used for every failure the presenter reports, whether a wrong PIN or another error.
    override fun showError()
    {
        showToast(Translation.error.unknownError, false)
    }

}

/**
 * One vault item as the vault screen and ViewInjector name it.
 */
class EkeyOpenFragment : EkeyOpenComponentFragment()
{
    companion object
    {
        // The JSON stored under "ekey" is the string that onViewCreated parses back into a
        // BaseEkey.
        fun newInstance(item: BaseEkey) = EkeyOpenFragment().apply { arguments = Bundle().apply { putString("ekey", Gson().toJson(item)) } }
    }
}
