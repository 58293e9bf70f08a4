/*
 * Declares a tracking interactor whose execute requires an input event. When no event is set,
 * execute throws InteractorException. The listener passed to track is stored through a weak
 * delegate.
 */
package dk.torberel.app.domain.interactors

import app.delegates.WeakDelegate
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.interactor.InteractorException
import app.state.SessionManager

class IsMigrationUserInteractorImpl(executor: dk.nodes.arch.domain.executor.Executor, private val migrationManager: SessionManager) : BaseInteractor(executor), TrackingInteractor
{
    // -- Output -------------------------------------------------------------------------------------------------------

    override fun track(listener: TrackingInteractor.TrackingListener?)
    {
        // This only stores the listener and does not trigger execute.
        output = listener
    }

    private val outputDelegate = WeakDelegate<TrackingInteractor.TrackingListener?>()
    private var output:TrackingInteractor.TrackingListener? by outputDelegate

    // -- Input --------------------------------------------------------------------------------------------------------

    var input:TrackingInteractor.TrackingEvent? = null
        private set

    // -- Property Implementation --------------------------------------------------------------------------------------

    override suspend fun execute()
    {
        // A null input ends execute with InteractorException("no args") before anything else
        // happens.
        val currentInput = input ?: throw InteractorException("no args")
    }
}
