package dk.torberel.app.presentation.ui.login.components

import android.view.View
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.start.screens.StartActivity

/**
 * The password login with an e-mail address instead of an identity, for a new user of this
 * device; one without an account signs up from here.
 */
class LoginEmailFragment : LoginFragment()
{
    override val loginMethodId = "email"

    override fun showStart()
    {
        requireView().findViewById<EditText>(ViewIds.usernameEt).hint = Translation.logoncredentials.emailHint
        requireView().findViewById<Button>(ViewIds.signupBtn).apply {
            visibility = View.VISIBLE
            text = Translation.signup.title
            setOnClickListener { (baseActivity as? StartActivity)?.showSignup() }
        }
        presenter.showCredentials("", true, true)
    }
}
