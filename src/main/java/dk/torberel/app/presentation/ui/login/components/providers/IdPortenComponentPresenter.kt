/*
 * Marks the shared web login as an idporten login: the id goes into the login state, where the
 * base login reads it as the token transform's ticket type and later saves it as the user's last
 * provider.
 */
package dk.torberel.app.presentation.ui.login.components.providers

import dk.torberel.app.keychain.interactors.authentication.VerificationInteractor
import dk.torberel.app.keychain.interactors.authentication.TransformTokenInteractor
import dk.torberel.app.keychain.interactors.authentication.VerifyProfileInteractor
import dk.torberel.app.presentation.base.ToggleableView
import config.AppConfig
import app.state.AppStateManager
import app.state.UserSettingsManager

class IdPortenComponentPresenter(
    viewController: ToggleableView,
    appState: AppStateManager,
    transformTokenInteractor: TransformTokenInteractor,
    verifyProfileInteractor: VerifyProfileInteractor,
    mergeAndImpersonateInteractor: VerificationInteractor,
    userSettingsManager: UserSettingsManager,
    appConfig: AppConfig
) : WebLoginPresenter(
    viewController,
    appState,
    transformTokenInteractor,
    verifyProfileInteractor,
    mergeAndImpersonateInteractor,
    userSettingsManager,
    appConfig
) {
    override fun loginWithWebToken(webToken: String) {
        // Tag the current login with the Norwegian ID-porten provider before continuing
        appState.state?.loginState?.userLoginProviderId = "idporten"
        // Comes after the tag, which the base method reads into its input; with no login state
        // nothing is set and the ticket type goes out empty.
        super.loginWithWebToken(webToken)
    }
}
