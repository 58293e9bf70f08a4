/*
 * Asks whether to merge accounts and forwards the answer to a presenter. The yes and no buttons
 * pass true and false to onMergeToggled. The presenter can end the screen through close.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

class MergeAccountFragment : BaseFragment(), MergeAccountView {
    lateinit var presenter: MergeAccountPresenterContract

    /**
     * Finishes the hosting activity, or does nothing if the fragment has no base activity.
     */
    override fun close() {
        this.baseActivity?.finish()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_merge_account_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, right before presenter is first read on the next line, so it must
        // complete before attachView.
        cache.inject(this@MergeAccountFragment)
        presenter.attachView(this@MergeAccountFragment)

        this.requireView().findViewById<Button>(ViewIds.mergeYesBtn).setOnClickListener(
                object: View.OnClickListener{
                    override fun onClick(p0: View?) {
                        // The yes and no buttons share one presenter method and differ only in
                        // this boolean.
                        presenter.onMergeToggled(true)
                    }
                }
        )

        this.requireView().findViewById<Button>(ViewIds.mergeNoBtn).setOnClickListener(
                object: View.OnClickListener{
                    override fun onClick(p0: View?) {
                        presenter.onMergeToggled(false)
                    }
                }
        )
    }
}
