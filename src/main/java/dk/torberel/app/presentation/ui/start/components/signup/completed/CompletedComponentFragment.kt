/*
 * Final signup screen: it passes the continue tap to the presenter, which then calls back with the
 * exit path. Either showCollections opens PendingActivity and finishes the host activity, or close
 * hands control back to StartActivity.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingActivity
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import sv.torberel.activities.R

class CompletedComponentFragment : BaseFragment(), CompletedViewContract
{
    lateinit var presenter: CompletedPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_signup_completed_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, because presenter is lateinit and reading it
        // before assignment throws.
        cache.injectSignupCompletedComponent(this)
        presenter.attachView(this)
        requireView().findViewById<Button>(ViewIds.continueBtn).setOnClickListener {
            presenter.signupDone()
        }
    }

    override fun showCollections()
    {
        val intent = PendingActivity.intentFor(requireContext())
        startActivity(intent)
        baseActivity?.finish()
    }

    // Needs the fragment to be hosted by StartActivity; under any other host the cast throws.
    override fun close()
    {
        (baseActivity as StartActivity).onSignupCompleted()
    }
}
