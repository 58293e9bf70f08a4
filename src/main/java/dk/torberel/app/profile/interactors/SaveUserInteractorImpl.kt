/*
 * Saves the input user through the user manager and reports the result to the output, turning a
 * missing input or any failure into an error callback.
 */
package dk.torberel.app.profile.interactors

import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import app.extensions.toViewError
import app.state.UserManager
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class SaveUserInteractorImpl(executor: Executor, private val userManager: UserManager) : BaseInteractor(executor), SaveUserInteractor
{
    override var input: SaveUserInteractor.Input? = null
    override var output: SaveUserInteractor.Output? by WeakDelegate()

    override suspend fun execute()
    {
        try
        {
            // Copied to a local so that the null check holds for the rest of the block, since
            // input is a mutable var.
            val input = input
            if(input != null)
            {
                userManager.save(input.user)
                // totalCount is the manager's user count read after save, so it reflects whatever
                // save changed.
                output?._onUserSaved(input.user, userManager.users.size)
            }
            else
            {
                // A missing input is reported as a default ViewError rather than dropped.
                output?._onError(ViewError())
            }
        }
        catch(t: Throwable)
        {
            // Anything thrown by save or by the output's own callback ends up here as a ViewError.
            output?._onError(t.toViewError())
        }
    }
}
