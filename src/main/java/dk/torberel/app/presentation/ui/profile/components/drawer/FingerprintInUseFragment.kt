/*
 * Shows a notice that fingerprint biometry is already in use, with header and body text built from
 * translation templates. Dependencies are injected in onCreate, and the presenter is attached in
 * onViewCreated. The OK button asks the presenter to disable all, and showInUse is the callback
 * that returns RESULT_OK. Cancel only finishes the hosting activity.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

class FingerprintInUseFragment : BaseFragment(), FingerPrintInUseView {
    /**
     * Must be assigned before onViewCreated reads it; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FingerPrintInUsePresenterContract

    // Reports success to the hosting activity and closes it
    override fun showInUse() {
        // The safe calls make this a no-op when the fragment has no base activity.
        this.baseActivity?.setResult(Activity.RESULT_OK)
        this.baseActivity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, which comes before onViewCreated, where presenter is first
        // read.
        cache.injectDrawerItemComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_fingerprint_in_use, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kotlin replace swaps every "[idtype]" in the template for the fingerprint label, so the
        // same template can serve other identifier types.
        this.requireView().findViewById<TextView>(ViewIds.headerTv).text = Translation.profile.biometryAlreadyInUse.replace("[idtype]",  Translation.profile.fingerprint)
        this.requireView().findViewById<TextView>(ViewIds.bodyTv).text = Translation.profile.biometryAlreadyInUseMessage.replace("[idtype]", Translation.profile.fingerprint)

        // The view is attached before the click listeners are set, so no click can reach the
        // presenter before it has a view.
        presenter.attachView(this as FingerPrintInUseView)

        this.requireView().findViewById<Button>(ViewIds.okBtn).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        presenter.disableAll()
                    }
                }
        )

        this.requireView().findViewById<Button>(ViewIds.cancelBtn).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // This closes the screen without calling setResult and without going
                        // through the presenter.
                        this@FingerprintInUseFragment.baseActivity?.finish()
                    }
                }
        )
    }
}
