/*
 * Shows a screen telling the user a message is quarantined, with a lock image and translated
 * header and body text. Once the view exists, it injects and attaches the presenter, then sets up
 * the toolbar and texts. Texts are bound again whenever the language changes while the fragment is
 * resumed. The toolbar back arrow tells the presenter not to proceed with opening, then navigates
 * back.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.nodes.nstack.kotlin.NStack
import java.util.Locale
import javax.inject.Inject
import sv.torberel.activities.R
import logging.Logger

class QuarantineComponentFragment : BaseFragment()
{
    @Inject
    lateinit var presenter: QuarantineView

    private fun setupToolbar()
    {
        mainTb.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        // The decline goes through the presenter before popping back, so the opening flow is told
        // the result even though the screen is leaving.
        mainTb.setNavigationOnClickListener {
            presenter.showQuarantine(false)
            baseActivity?.onBackPressed()
        }
    }

    private fun bindTexts()
    {
        mainTb.title = Translation.message.title
        headerTv.setText(Translation.message.quarantinedTitle)
        mainTv.setText(Translation.message.quarantinedMessage)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_mail_opening_error_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onPause()
    {
        // Removal here pairs with registration in onResume, so texts are only rebound on language
        // changes while the fragment is resumed.
        NStack.removeLanguageChangeListener(localeListener)
        super.onPause()
    }

    override fun onResume()
    {
        super.onResume()
        NStack.addLanguageChangeListener(localeListener)
    }

    private val localeListener = { _: Locale ->
        Logger.log("Locale changed to locale")
        bindTexts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before attachView, because presenter is a lateinit field and
        // reading it earlier would throw.
        cache.injectQuarantineComponent(this)

        presenter.attachView(this)

        setupToolbar()
        bindTexts()

        stopImage.setImageDrawable(resources.getDrawable(R.drawable.icon_48_lock_white))
    }

    /**
     * These getters search the view on every access. requireView throws when there is no view, so
     * they are usable only after onCreateView has returned one.
     */
    private val mainTb get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(dk.torberel.app.ViewIds.mainTb)
    private val headerTv get() = requireView().findViewById<android.widget.TextView>(dk.torberel.app.ViewIds.headerTv)
    private val mainTv get() = requireView().findViewById<android.widget.TextView>(dk.torberel.app.ViewIds.mainTv)
    private val stopImage get() = requireView().findViewById<android.widget.ImageView>(dk.torberel.app.ViewIds.stopImage)
}
