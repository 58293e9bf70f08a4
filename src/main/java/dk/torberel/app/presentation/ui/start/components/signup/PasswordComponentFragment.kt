/*
 * Collects the sign-up password in two fields. While the user types, the continue button stays
 * enabled only if both fields are non-empty. submit checks that the fields match before it hands
 * the password to the presenter and swaps the form for the progress bar. The presenter then
 * answers with onSignedUp, which moves on to the completed step, or with showError, which brings
 * the form back.
 */
package dk.torberel.app.presentation.ui.start.components.signup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.binding.PasswordSetupBinding
import app.extensions.onTextChanged
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.ResetPasswordPresenter
import dk.torberel.app.presentation.ui.start.components.signup.completed.CompletedComponentFragment
import javax.inject.Inject
import sv.torberel.activities.R
import viewbinding.viewBinding

/**
 * Sign-up, the password: typed twice; continue creates the user from the name and e-mail of the
 * step before and logs in as it.
 */
class PasswordComponentFragment : BaseFragment(R.layout.fragment_signup_password_component), SignupPasswordView
{
    @Inject
    lateinit var presenter: ResetPasswordPresenter

    private val binding: PasswordSetupBinding by viewBinding(PasswordSetupBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, since presenter is lateinit.
        cache.injectSignupFormComponent(this)
        presenter.attachView(this)

        binding.include.signUpTb.apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            title = Translation.signup.title
            setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))
            setNavigationOnClickListener {
                // The keyboard is hidden before the back stack is popped and the step is left.
                hideKeyboard()
                fragmentManager?.popBackStack()
            }
        }

        binding.password.onTextChanged { updateContinueButton() }
        binding.repeatPassword.onTextChanged {
            // Editing the repeat field clears a mismatch error left by submit.
            binding.repeatPasswordLayout.error = null
            updateContinueButton()
        }
        binding.continueButton.setOnClickListener { submit() }
    }

    private fun updateContinueButton()
    {
        // Only emptiness is checked here; submit checks that the fields match.
        binding.continueButton.isEnabled = binding.password.text.isNotEmpty() && binding.repeatPassword.text.isNotEmpty()
    }

    private fun submit()
    {
        val password = binding.password.text.toString()
        // Example: abc1 and abc2 set the mismatch error and send nothing; equal texts go on to the
        // presenter.
        if (password != binding.repeatPassword.text.toString())
        {
            binding.repeatPasswordLayout.error = Translation.signup.invalidPasswordMatch
            return
        }
        presenter.showResetEmailError(password)
        setLoading(true)
        hideKeyboard()
    }

    private fun hideKeyboard()
    {
        val imm = baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Without an activity, or without an input method manager, this does nothing.
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun setLoading(loading: Boolean)
    {
        // Loading swaps the whole form for the progress bar, and back again when it ends.
        binding.content.visibility = if (loading) View.GONE else View.VISIBLE
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The user exists and is logged in: the sign-up is done; the completed step follows.
     */
    override fun onSignedUp()
    {
        setLoading(false)
        baseActivity?.replaceFragment(R.id.containerFl, CompletedComponentFragment())
    }

    override fun showError(error: ViewError)
    {
        // Loading is cleared first, so the form is visible again next to the error.
        setLoading(false)
        super.showError(error)
    }
}
