/*
 * Connects two interactors to a UserSurveyView. At construction it registers itself as the
 * callback on both, so results can come back before any action runs. Each action runs its
 * interactor's execute inside launchIO. A received resource link is passed to the view through
 * runOnView.
 */
package dk.torberel.app.presentation.ui.profile.components.survey

import config.AppConfig
import dk.torberel.app.domain.models.shared.ResourceLink
import dk.torberel.app.profile.interactors.LogoutInteractor
import dk.torberel.app.profile.interactors.ResourceLinkInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class UserSurveyPresenter(private val appConfig: AppConfig,
                          private val getUserSurveyLinkInteractor: ResourceLinkInteractor,
                          private val markUserSurveyOpenedInteractor: LogoutInteractor)
    : BasePresenterImpl<UserSurveyView>(), UserSurveyActions, ResourceLinkInteractor.ResourceLinkCallback, LogoutInteractor.LogoutCallback
{
    override fun loadSurvey()
    {
        launchIO {
            markUserSurveyOpenedInteractor.execute()
        }
    }

    override fun onLoggedOut()
    {

    }

    override fun dismissSurvey()
    {
        // When this config check is false, nothing is requested and the view gets no link.
        if (appConfig.isUserSurveyEnabled())
        {
            launchIO {
                getUserSurveyLinkInteractor.execute()
            }
        }
    }

    // Runs during construction, after the constructor properties are set.
    init
    {
        getUserSurveyLinkInteractor.fetchResourceLink(this)
        markUserSurveyOpenedInteractor.logout(this)
    }

    override fun onResourceLinkReceived(link: ResourceLink?)
    {
        // If link is null, showSurveyLink receives null.
        runOnView { view ->
            view.showSurveyLink(link?.link)
        }
    }
}
