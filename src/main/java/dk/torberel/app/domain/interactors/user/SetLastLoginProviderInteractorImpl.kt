/*
 * Records a user's last login provider: setInput stores the id pair, and execute writes it into
 * that user's settings and saves them.
 */
package dk.torberel.app.domain.interactors.user

import app.state.UserSettingsManager

class SetLastLoginProviderInteractorImpl(
    executor: dk.nodes.arch.domain.executor.Executor,
    private val userSettingsManager: UserSettingsManager
) : dk.nodes.arch.domain.interactor.BaseInteractor(executor), SetLastLoginProviderInteractor {

    private var input: SetLastLoginProviderInteractor.Input? = null

    override fun setInput(input: SetLastLoginProviderInteractor.Input?) {
        this.input = input
    }

    fun getInput(): SetLastLoginProviderInteractor.Input? = input

    override suspend fun execute() {
        // With no input set, execute does nothing.
        getInput()?.let { input ->
            userSettingsManager.get(input.userId).apply {
                lastLoginProviderId = input.loginProviderId
            }
            // Save runs after the field is changed, so the new provider id is part of what gets
            // saved.
            userSettingsManager.save()
        }
    }
}
