/*
 * Checks whether an e-mail is free for sign-up. execute(input) stores the input and runs execute,
 * which asks the repository and reports the result, or any error, to the callback.
 */
package dk.torberel.app.keychain.interactors.signup

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.interactor.InteractorException
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.torberel.app.domain.repositories.SyncStateRepository

/**
 * Checks whether a new user can sign up with the e-mail: the result is a success when no user has
 * it yet.
 */
class SignUpInteractorImpl(executor: Executor, private val repository: SyncStateRepository) : BaseInteractor(executor), SignupInteractor
{
    private var input: SignupInteractor.Input? = null
    private var output: SignupInteractor.Callback? by WeakDelegate()

    override fun setCallback(callback: SignupInteractor.Callback)
    {
        output = callback
    }

    override suspend fun execute(input: SignupInteractor.Input)
    {
        this.input = input
        // Runs with the stored input; calling the no-argument execute before any input is set ends
        // in the no-args error.
        execute()
    }

    override suspend fun execute()
    {
        try
        {
            val input = input ?: throw InteractorException("no args")
            val exists = repository.verifySignupMail(input.email)
            // The result is inverted: an existing mail gives false and an unknown one gives true.
            output?.onSignupResult(!exists)
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
