/*
 * Shows a menu of e-key item kinds; tapping note, PIN or login opens an EkeyDetailBinding screen
 * for that kind. onViewCreated injects dependencies, attaches the presenter, restyles the
 * activity's shared toolbar, then wires the three taps, each storing its EkeyDetailType under
 * "category" before the replaceFragment call.
 */
package app.ui.ekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailBinding
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailType
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import sv.torberel.activities.R

class AddEkeyItemFragment : EkeyFragment() {

    @Inject
    lateinit var presenter: AddItemPresenter

    private fun setupToolbar() {
        // The toolbar belongs to the activity, so menu entries left by earlier screens are cleared
        // before this screen sets its title and close icon.
        baseActivity?. let { it.findViewById<AppToolbar>(ViewIds.toolbar)?.menu?.clear() }
        baseActivity?. let { it.findViewById<AppToolbar>(ViewIds.toolbar)?.title = Translation.ekey.addItemTopBarTitle }
        baseActivity?.let { it.findViewById<AppToolbar>(ViewIds.toolbar)?.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar) }
        // The close icon acts as back; baseActivity is read again at click time.
        baseActivity?.let { it.findViewById<AppToolbar>(ViewIds.toolbar)?.setNavigationOnClickListener { baseActivity?. let {it.onBackPressed()} } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_channel_ekey_additem, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showDetail(category: EkeyDetailType) {
        val fragment = EkeyDetailBinding()
        val bundle = Bundle()
        bundle.putSerializable("category", category)
        fragment.arguments = bundle
        baseActivity?.let { it.replaceFragment(dk.nodes.nstack.R.id.content, fragment, true) }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must precede attachView, since presenter is lateinit and filled by the
        // injector.
        cache.inject(this)
        presenter.attachView(this)

        setupToolbar()

        // The !! fails fast if the inflated layout lacks this view.
        view.findViewById<LinearLayout>(ViewIds.noteItem)!!.setOnClickListener {
            showDetail(EkeyDetailType.NOTE)
        }

        view.findViewById<LinearLayout>(ViewIds.pinItem)!!.setOnClickListener {
            showDetail(EkeyDetailType.PIN)
        }

        view.findViewById<LinearLayout>(ViewIds.loginItem)!!.setOnClickListener {
            showDetail(EkeyDetailType.LOGIN)
        }
    }
}
