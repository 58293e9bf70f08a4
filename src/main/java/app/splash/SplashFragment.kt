/*
 * Shows the splash layout, sets its logo image from AppConfigs on each resume, and can move on to
 * either the login screen or the beta disclaimer screen. Both navigation methods replace the
 * contents of containerFl and push the change onto the back stack under the same name, so Back
 * returns to the splash. In both, the logo view is a shared element that animates with a move
 * transition, while the rest of the screen fades for login or slides from the bottom for the
 * disclaimer. Both methods find the logo through requireView, which throws if the view does not
 * exist.
 */
package app.splash

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.disclaimer.BetaDisclaimerFragment
import config.AppConfigs
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.LoginComponentFragment
import dk.torberel.app.ViewIds
import sv.torberel.activities.R

class SplashFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_splash_component, container, false)
    }

    override fun onResume()
    {
        super.onResume()
        // This runs on every resume, so the logo always matches what AppConfigs returns at that
        // moment.
        requireView().findViewById<ImageView>(ViewIds.logoIv).setImageResource(AppConfigs.getLogoResId())
    }

    /**
     * fromLogout defaults to false and reaches the login fragment only through its arguments
     * bundle, under fromLogoutKey.
     */
    fun showLoginFragment(fromLogout:Boolean = false)
    {
        val transitionSet = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.move)
        val slideTransition = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.fade)
        val login: Fragment = LoginComponentFragment()
        login.arguments = Bundle().apply {
            this.putBoolean(LoginComponentFragment.fromLogoutKey, fromLogout)
        }
        // The splash keeps the move set for the logo on return and fades on exit, matching what
        // the login fragment gets on entry.
        this.sharedElementReturnTransition = transitionSet
        this.exitTransition = slideTransition
        login.sharedElementEnterTransition = transitionSet
        login.enterTransition = slideTransition

        // With no fragmentManager (not attached), nothing happens. The target layout needs a view
        // named "torberelLogoTransition" for the logo to move.
        fragmentManager?.beginTransaction()
                ?.replace(R.id.containerFl, login)
                ?.addToBackStack("root_fragment")
                ?.addSharedElement(requireView().findViewById(ViewIds.logoIv), "torberelLogoTransition")
                ?.commit()
    }

    fun showNextFragment()
    {
        val transitionSet = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.move)
        // This slides from the bottom, where the login path fades.
        val slideTransition = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.slide_bottom)
        val next = BetaDisclaimerFragment()
        this.sharedElementReturnTransition = transitionSet
        this.exitTransition = slideTransition
        next.sharedElementEnterTransition = transitionSet
        next.enterTransition = slideTransition

        fragmentManager?.beginTransaction()
                ?.replace(R.id.containerFl, next)
                ?.addToBackStack("root_fragment")
                ?.addSharedElement(requireView().findViewById(ViewIds.logoIv), "torberelLogoTransition")
                ?.commit()
    }



    /**
     * onDestroyView is a overridden function in Android Fragment lifecycle to signal the fragment is down
     * Perform any clean up you need to do here
     */
    override fun onDestroyView()
    {
        super.onDestroyView()
    }


}
