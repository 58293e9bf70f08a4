/*
 * Shows the fingerprint hint sheet. The header and OK texts come from the translations, and OK
 * finishes the sheet's activity. The presenter is injected and attached, but this fragment never
 * calls it.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.di.AppGraph
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * Sheet with the fingerprint hint; OK closes it.
 */
class FingerHintFragment : BaseFragment(), FingerHintView
{
    // Set by injectFingerHintComponent in onViewCreated, so reading it before that throws.
    lateinit var presenter: FingerHintPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_finger_hint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        (cache as AppGraph).injectFingerHintComponent(this)
        presenter.attachView(this)

        view.findViewById<TextView>(ViewIds.headerTv).text = Translation.profile.fingerprint
        view.findViewById<Button>(ViewIds.okBtn).text = Translation.defaultSection.ok
        // OK calls dismiss directly and does not go through the presenter.
        view.findViewById<Button>(ViewIds.okBtn).setOnClickListener { dismiss() }
    }

    override fun dismiss()
    {
        // No result code is passed, unlike the fingerprint login and e-mail sheets, which finish
        // with RESULT_OK.
        finishActivity()
    }
}
