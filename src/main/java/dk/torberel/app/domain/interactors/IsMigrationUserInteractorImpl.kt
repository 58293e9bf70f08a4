package dk.torberel.app.domain.interactors

import delegates.weakDelegate
import dk.nodes.arch.domain.interactor.a_2
import app.interactor.InteractorException
import app.state.SessionManager

class IsMigrationUserInteractorImpl(executor: dk.nodes.arch.domain.executor.a_2, private val migrationManager: SessionManager) : a_2(executor), IsMigrationUserInteractor
{
    // -- Output -------------------------------------------------------------------------------------------------------

    override fun track(listener: IsMigrationUserInteractor.Output?)
    {
        // Only stores the listener; the check itself runs in execute.
        output = listener
    }

    private val outputDelegate = weakDelegate<IsMigrationUserInteractor.Output>()
    // Private, so the listener can only be set through track.
    private var output:IsMigrationUserInteractor.Output? by outputDelegate

    // -- Input --------------------------------------------------------------------------------------------------------

    var input:IsMigrationUserInteractor.TrackingEvent? = null
        private set

    // -- Property Implementation --------------------------------------------------------------------------------------

    override suspend fun execute()
    {
        val currentInput = input
        throw InteractorException("no args")
    }
}
