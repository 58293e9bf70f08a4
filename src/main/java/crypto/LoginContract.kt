/*
 * Declares a login interactor: a caller registers a LoginCallback through setCallback, then calls
 * login with a LoginInput wrapping LoginInfo. The callback offers onSuccess and onError for
 * reporting the outcome.
 */
package crypto

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.nodes.arch.domain.interactor.Interactor

interface LoginContract : Interactor {

    fun setCallback(callback: LoginCallback?)

    fun login(input: LoginContract.LoginInput?)

    class LoginInput(
            val loginInfo: LoginInfo) {

        // Two inputs are equal exactly when their LoginInfo values are equal, which matches
        // hashCode below so equal inputs hash alike.
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is LoginInput) return false
            val input = o as LoginInput?
            return loginInfo == input!!.loginInfo
        }

        override fun hashCode(): Int {
            return loginInfo.hashCode()
        }

        override fun toString(): String {
            return "LoginInput(loginInfo=$loginInfo)"
        }
    }

    interface LoginCallback {
        fun onSuccess()
        fun onError(error: ViewError)
    }
}
