/*
 * The presenter subscribes to the interactor at construction, so results of any later execute call
 * reach it. Each result is then forwarded to the attached view.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class CompletedComponentPresenter(private val getPendingInteractor: RegisterCollectionInteractor) : BasePresenterImpl<CompletedViewContract>(), CompletedPresenterContract, RegisterCollectionInteractor.RegisterCollectionCallback
{

    init
    {
        this.getPendingInteractor.registerCollections(this)
    }

    // An error does not block leaving signup; it ends the same way as having no sender
    // registration.
    override fun onRegisterError(error: ViewError)
    {
        runOnView { view ->
            view.close()
        }
    }

    override fun signupDone()
    {
        // The interactor runs off the main thread; its result arrives through the callbacks below.
        launchIO {
            getPendingInteractor.execute()
        }
    }

    // Example: one container with type "sender" leads to showCollections, while an empty list or
    // only other types leads to close.
    override fun onCollectionsLoaded(registrations: List<CollectionContainer>)
    {
        runOnView { view ->
            // Pending sender registrations are shown before leaving the signup flow
            if(registrations.any { it.type == "sender" })
            {
                view.showCollections()
            }
            else
            {
                view.close()
            }
        }
    }
}
