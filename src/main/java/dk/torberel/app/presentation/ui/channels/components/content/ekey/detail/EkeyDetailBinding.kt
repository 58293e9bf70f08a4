package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyFragment
import sv.torberel.activities.R

/**
 * The form for a new vault item of the "category" argument: a title, and the text of a note, the
 * code of a PIN, or the user name and password of a login. Save stores it in the vault.
 */
class EkeyDetailBinding : EkeyFragment(), EkeyDetailView
{
    lateinit var presenter: EkeyDetailComponentView

    private val category get() = arguments?.getSerializable("category") as? EkeyDetailType ?: EkeyDetailType.NOTE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_ekey_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectEkeyDetailComponent(this)
        presenter.attachView(this)
        if (category == EkeyDetailType.NOTE) showNoteForm() else showPinForm()
        view.findViewById<Button>(ViewIds.ekeySaveBtn).setOnClickListener {
            fun field(id: Int) = view.findViewById<EditText>(id).text.toString().takeIf { it.isNotBlank() }
            val item = BaseEkey(category.name, field(ViewIds.ekeyTitleEt), field(ViewIds.ekeyTextEt), field(ViewIds.ekeyUserEt),
                field(ViewIds.ekeyPasswordEt), field(ViewIds.ekeyCodeEt))
            presenter.showEkeys((presenter as? EkeyDetailComponentPresenter)?.items() ?: emptyList(), item)
        }
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = loading
    }

    // The PIN form, or for a login the user name and password.
    override fun showPinForm()
    {
        val login = category == EkeyDetailType.LOGIN
        view?.findViewById<EditText>(ViewIds.ekeyCodeEt)?.isVisible = !login
        view?.findViewById<EditText>(ViewIds.ekeyUserEt)?.isVisible = login
        view?.findViewById<EditText>(ViewIds.ekeyPasswordEt)?.isVisible = login
    }

    override fun showNoteForm()
    {
        view?.findViewById<EditText>(ViewIds.ekeyTextEt)?.isVisible = true
    }

    /** Back to the vault's list, past the choice of kind. */
    fun close()
    {
        baseActivity?.supportFragmentManager?.apply { popBackStack(); popBackStack() }
    }
}
