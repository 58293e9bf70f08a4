/*
 * Validates a new mobile-access password pair and sends a valid password to an interactor on a
 * background coroutine. The interactor reports back through onError or onPasswordChanged, and both
 * clear loading on the attached view. attachView registers this presenter as the interactor's
 * output, so it must run before any change executes.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.keychain.interactors.mobileacces.ChangeMobileAccessPasswordInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ResetMobileAccessPasswordPresenter(
    private val changeMobileAccessPasswordInteractor: ChangeMobileAccessPasswordInteractor
) :
    BasePresenterImpl<MobileAccessPasswordViewState2>(),
    MobileAccessPasswordView,
    ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordOutput
{
    override fun showPasswordsNotMatching(pwd: String, repeatPwd: String) {
        // The length check runs before the match check, so ("abc", "abc") gives Weak, and
        // ("abcdefgh", "abcdefgX") gives Mismatch.
        val validationError = validatePassword(pwd, repeatPwd)
        if (validationError != null) {
            runOnView {
                showPasswordError(validationError)
            }
        } else {
            // Input must be set before execute, because execute takes no arguments.
            launchIO {
                changeMobileAccessPasswordInteractor.setInput(ChangeMobileAccessPasswordInteractor.ChangeMobileAccessPasswordInput(pwd))
                changeMobileAccessPasswordInteractor.execute()
            }
        }
    }

    override fun onError(viewError: ViewError) {
        runOnView {
            setLoading(false)
            showError(viewError)
        }
    }

    override fun onPasswordChanged(newPassword: String) {
        runOnView {
            setLoading(false)
            showPasswordHint(newPassword)
        }
    }

    override fun attachView(view: MobileAccessPasswordViewState2) {
        super.attachView(view)
        // Without this, the interactor has no output to call back, and neither result reaches the
        // view.
        changeMobileAccessPasswordInteractor.setOutput(this)
    }

    private fun validatePassword(password: String, repeatPassword: String): MobileAccessPasswordError? {
        // Counts UTF-16 chars, so seven characters fail and eight pass.
        if (password.length < 8) {
            return MobileAccessPasswordError.Weak
        }
        if (password != repeatPassword) {
            return MobileAccessPasswordError.Mismatch
        }
        return null
    }
}
