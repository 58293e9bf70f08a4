/*
 * Shows the beta disclaimer layout and, when its button is tapped, forwards acceptance to the
 * hosting StartActivity. Under any other host activity, the tap does nothing.
 */
package app.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import sv.torberel.activities.R

class BetaDisclaimerFragment : BaseFragment()
{

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_beta_disclaimer_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // requireView does not throw here, because onViewCreated runs after onCreateView has
        // returned the inflated view.
        requireView().findViewById<Button>(ViewIds.betaDisclaimerButton).setOnClickListener {
            // delegate click to the StartActivity
            val activity = baseActivity
            // baseActivity is read at click time, and the smart cast limits the call to a
            // StartActivity host.
            if(activity is StartActivity)
            {
                activity.onBetaDisclaimerAccepted()
            }
        }
    }

}
