/*
 * Collects a display name and an email address as one sign-up step, and enables the continue
 * button only while both pass their checks. Text watchers recompute the two validity flags on
 * every edit, and losing focus marks a blank name or a bad email as invalid. A delayed coroutine
 * shows the email error once typing pauses. Continue passes the trimmed values to the injected
 * presenter and swaps the form for a progress view. The onEmailChecked and showError callbacks
 * restore the form, then either open the password step or show a dialog.
 */
package dk.torberel.app.presentation.ui.start.components.signup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import app.binding.SignUpBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.ResetPasswordPresenter
import dk.torberel.app.presentation.ui.login.components.SignupView
import dk.nodes.nstack.kotlin.NStack
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sv.torberel.activities.R
import validation.isValidEmail
import viewbinding.viewBinding

class NameMailComponentFragment : BaseFragment(R.layout.fragment_signup_name_mail_component),
    SignupView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter
    private val binding: SignUpBinding by viewBinding(
        SignUpBinding::bind
    )

    /**
     * Both flags start false, so the continue button stays off until each field has been edited
     * into a valid state.
     */
    var nameValid = false
    var emailValid = false
    private var isLoading = false
    /**
     * Holds the pending email-error display so that a newer edit can cancel it.
     */
    private var emailErrorJob: Job? = null

    /**
     * Switches the window back to resize mode, then hides the keyboard for the window that holds
     * the given view.
     */
    private fun hideKeyboard(view: View?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val imm = baseActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }


    private fun submitForm() {
        val email: String = binding.emailEt.text.toString().trim()
        val display: String = binding.nameEt.text.toString().trim()

        presenter.showResetMessage(email, display)
        setLoading(true)
        hideKeyboard(view)
    }

    private fun setupToolbar() {
        binding.include.signUpTb.apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            title = Translation.signup.title
            this@NameMailComponentFragment.context?.let { context ->
                setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColor))

                // The back listener is set only when a context exists, and it hides the keyboard
                // before popping the back stack.
                setNavigationOnClickListener {
                    hideKeyboard(view)
                    fragmentManager?.popBackStack()
                }
            }
        }
    }

    private fun updateContinueButton() {
        // Both flags are required. A valid name with an invalid email leaves the button disabled.
        binding.continueBtn.isEnabled = emailValid && nameValid
    }

    private fun setupNameListeners() {
        binding.nameEt.apply {
            // Every focus change clears the name error, but the error is set again only when focus
            // leaves a blank field.
            setOnFocusChangeListener { _, hasFocus ->
                binding.nameTil.error = null

                val userInput: String = binding.nameEt.text.toString()
                if (userInput.trim().isBlank()) {
                    if (!hasFocus) {
                        binding.nameTil.error = Translation.signup.invalidName
                        nameValid = false
                        updateContinueButton()
                    }
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.nameTil.error = null
                    val userInput: String = binding.nameEt.text.toString()

                    // A whitespace-only name such as "   " trims to blank, so it counts as
                    // invalid.
                    nameValid = !userInput.trim().isBlank()
                    updateContinueButton()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    private fun setupEmailListeners() {
        // Losing focus with an invalid email only clears the flag. The visible error text comes
        // from the delayed job in the watcher below.
        binding.emailEt.setOnFocusChangeListener { _, hasFocus ->
            val text = binding.emailEt.text
            if (text != null && !text.isValidEmail()) {
                if (!hasFocus) {
                    emailValid = false
                    updateContinueButton()
                }
            }
        }

        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.emailTil.error = null
                // A null Editable counts as an invalid email.
                emailValid = s?.isValidEmail() ?: false
                updateContinueButton()

                // Show the email error only after the user has paused typing
                emailErrorJob?.cancel()
                // The job runs in the view lifecycle's scope, so it stops when the view is
                // destroyed. Three keystrokes within 1200 ms leave only the last job running.
                emailErrorJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    delay(1200L)

                    isLoading = false
                    // Uses the flag as it stands after the pause, so the error reflects the latest
                    // text.
                    binding.emailTil.error = if (emailValid) null else Translation.signup.invalidEmail
                    delay(250L)
                    isLoading = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * true hides the scroll view and shows the progress indicator, and false reverses both.
     */
    override fun setLoading(loading: Boolean) {
        binding.scrollView.visibility = if (!loading) View.VISIBLE else View.GONE
        binding.progress.visibility = if (!loading) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        // Pan mode applies while paused, and onResume restores resize mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The hints are cleared on every resume, not just the first one.
        binding.nameEt.setHint("")
        binding.emailEt.setHint("")

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Injection must come before attachView, because presenter is lateinit and reading it
        // earlier would throw.
        cache.injectSignupStepComponent(this)
        presenter.attachView(this)

        binding.continueBtn.setOnClickListener { submitForm() }

        setupToolbar()
        // Listeners are attached once for each created view.
        setupNameListeners()
        setupEmailListeners()

        NStack.translate()
    }

    override fun onEmailChecked(emailExists: Boolean) {
        setLoading(false)
        // A free email opens PasswordComponentFragment in containerFl. A taken email shows a
        // dialog whose positive button goes back.
        if (!emailExists) {
            baseActivity?.replaceFragment(R.id.containerFl, PasswordComponentFragment(), true)
        } else {
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle(Translation.signup.dialogEmailExistsTitle)
                    setMessage(Translation.signup.dialogEmailExistsMsg)

                    setNegativeButton(Translation.defaultSection.cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    // Upper-cased in the default locale.
                    setPositiveButton(Translation.signup.dialogEmailExistsPositiveBtn.uppercase(java.util.Locale.getDefault())) { _, _ ->
                        baseActivity?.onBackPressed()
                    }
                    show()
                }
            }
        }
    }

    /**
     * The error argument is not read, so any error shows the same no-internet dialog after the
     * form is restored.
     */
    override fun showError(error: ViewError) {
        setLoading(false)
        context?.let { context ->
            AlertDialog.Builder(context).apply {
                setTitle(Translation.error.noInternetTitle)
                setMessage(Translation.error.noInternetMessage)

                setPositiveButton(Translation.defaultSection.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }
        }
    }

    private var viewCache: java.util.HashMap<Any, Any>? = null
    /**
     * Runs from onDestroyView and empties the map only when one exists.
     */
    override fun clearViewCache() {
        viewCache?.clear()
    }
}
