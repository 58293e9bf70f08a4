/*
 * Drives a notification list view: init registers this presenter as the interactor's overview
 * callback, loadNotifications turns loading on and calls execute inside launchIO, and each
 * callback turns loading off before passing the list or the error to the view through runOnView.
 */
package dk.torberel.app.presentation.ui.profile.components.notification

import dk.torberel.app.domain.interactors.NotificationOverviewInteractor
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.nodes.arch.presentation.base.BasePresenterImpl

class NotificationCenterPresenter(private val getNotificationsInteractor: NotificationOverviewInteractor) : BasePresenterImpl<NotificationCenterView>(),
    NotificationCenterActions,
    NotificationOverviewInteractor.OverviewCallback
{
    init
    {
        // Registering here, during construction, sets the callback before loadNotifications can
        // call execute.
        getNotificationsInteractor.loadOverview(this)
    }

    override fun loadNotifications()
    {
        // Loading is switched on first, and only the two callbacks switch it off again.
        isloading(true)
        launchIO {
            getNotificationsInteractor.execute()
        }
    }

    override fun onOverviewLoaded(data: List<NotificationOverviewItem>)
    {
        isloading(false)
        setData(data)
    }

    override fun onError(error: ViewError)
    {
        // The error path clears loading as well, so a failed load does not leave the indicator
        // showing.
        isloading(false)

        runOnView {
            showError(error)
        }
    }


    ////// INTERNAL METHODS ////////////////////////////////////////////////////////////////////////


    private fun isloading(loading: Boolean)
    {
        runOnView {
            setLoading(loading)
        }
    }


    private fun setData(data: List<NotificationOverviewItem>)
    {
        runOnView {
            showNotifications(data)
        }
    }
}
