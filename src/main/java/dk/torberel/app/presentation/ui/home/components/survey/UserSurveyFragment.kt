/*
 * Shows a survey button while the presenter reports a survey link; a tap tells the presenter,
 * hides the button and opens the link's URL with an ACTION_VIEW intent. onViewCreated injects the
 * presenter through cache and then attaches this view, so presenter calls work only after the view
 * exists.
 */
package dk.torberel.app.presentation.ui.home.components.survey

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyActions
import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyView
import javax.inject.Inject
import sv.torberel.activities.R

class UserSurveyFragment: BaseFragment(), UserSurveyView
{
    @Inject
    lateinit var presenter:UserSurveyActions

    // Only delegates to presenter.dismissSurvey; before onViewCreated the lateinit presenter is
    // unset, and the call throws.
    fun refreshSurvey()
    {
        presenter.dismissSurvey()
    }

    override fun showSurveyLink(link: Link?)
    {
        // The button is visible only for a non-null link; requireView throws if the fragment has
        // no view at this point.
        requireView().findViewById<Button>(ViewIds.userSurveyBtn).visibility = if(link != null) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(ViewIds.userSurveyBtn).setOnClickListener {
            presenter.loadSurvey()
            requireView().findViewById<Button>(ViewIds.userSurveyBtn).visibility = View.GONE
            // The button is hidden even when the link has no URL, and in that case no activity is
            // started.
            link?.url?.let {
                val uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                startActivity(intent)
            }
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View?
    {
        return inflater.inflate(R.layout.fragment_user_survey, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, since attachView reads the lateinit presenter.
        cache.injectUserSurveyFragment(this)
        presenter.attachView(this)
    }
}
