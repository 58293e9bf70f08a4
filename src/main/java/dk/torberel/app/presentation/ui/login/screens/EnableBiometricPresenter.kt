/*
 * Loads the mobile access status once, when the presenter is constructed, and tells the view which
 * biometric step to show. The view is put into its loading state before the interactor runs, and
 * both callbacks clear that state before they show a prompt or an error.
 */
package dk.torberel.app.presentation.ui.login.screens

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.mobileaccess.AccessType
import dk.torberel.app.domain.models.mobileaccess.MobileAccess
import dk.torberel.app.keychain.interactors.mobileacces.MobileAccessDetailInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl
import javax.inject.Inject

class EnableBiometricPresenter @Inject constructor(getMobileAccessStatusInteractor: MobileAccessDetailInteractor) : BasePresenterImpl<EnableBiometricView>(), EnableBiometricPresenterContract, MobileAccessDetailInteractor.Callback
{
    init
    {
        // The callback is registered before the interactor is handed to runInteractor.
        getMobileAccessStatusInteractor.setCallback(this)
        runOnView {
            setFingerprintEnabled(true)
        }
        runInteractor(getMobileAccessStatusInteractor)
    }

    override fun onError(viewError: ViewError)
    {
        runOnView()
        {
            setFingerprintEnabled(false)
            // The error is always shown as retryable, whatever flag it arrived with; every other
            // field is copied unchanged.
            showError(viewError.copy(retryable = true))
        }
    }

    override fun onLoaded(mobileAccess: MobileAccess)
    {
        runOnView()
        {
            setFingerprintEnabled(false)

            // NotActivated opens the PIN prompt and Activated opens the fingerprint prompt.
            // Blocked and TimePenalty show retryable errors, and any other type leaves only the
            // cleared loading state.
            when(mobileAccess.status.type ){
                AccessType.NotActivated -> showPinPrompt()
                AccessType.Activated -> showFingerprintPrompt()
                AccessType.Blocked -> showError(ViewError(Translation.error.genericTitle, Translation.error.mobileAccessBlocked, retryable = true))
                AccessType.TimePenalty -> showError(ViewError(Translation.error.genericTitle, Translation.error.mobileAccessTimePenalty, retryable = true))
                else -> Unit
            }
        }
    }
}
