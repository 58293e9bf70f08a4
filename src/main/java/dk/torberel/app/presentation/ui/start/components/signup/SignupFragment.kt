/*
 * Shows the terms in a web view loaded from the configured terms link, with accept and cancel
 * buttons below. The hideTopbar and justShow arguments change what is shown. Accepting tells the
 * presenter to start the form and opens the name and e-mail step. Cancel and the toolbar's back
 * both pop the back stack.
 */
package dk.torberel.app.presentation.ui.start.components.signup

import android.os.Bundle
import android.view.View
import app.binding.TermsBinding
import config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.LoadingView
import dk.torberel.app.presentation.ui.login.components.ResetPasswordPresenter
import javax.inject.Inject
import sv.torberel.activities.R
import viewbinding.viewBinding

/**
 * The first sign-up step: the terms. Accepting them starts a new sign-up with the name and e-mail.
 * With justShow (the profile's about screen) the terms are only shown; hideTopbar leaves out the
 * toolbar where the host has its own.
 */
class SignupFragment : BaseFragment(R.layout.fragment_signup), LoadingView
{
    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var appConfig: AppConfig

    private val binding: TermsBinding by viewBinding(TermsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectSignupAccountComponent(this)
        presenter.attachView(this)

        if (arguments?.getBoolean("hideTopbar", false) == true)
            // Only the toolbar's root is hidden; the toolbar is still set up below.
            binding.toolbar.root.visibility = View.GONE
        binding.toolbar.signUpTb.apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            title = Translation.signup.title
            setNavigationOnClickListener { fragmentManager?.popBackStack() }
        }

        if (arguments?.getBoolean("justShow", false) == true)
            // With the buttons hidden there is no way to accept the terms.
            binding.termsButtons.visibility = View.GONE
        binding.acceptButton.text = Translation.defaultSection.ok
        binding.cancelButton.text = Translation.defaultSection.cancel
        binding.acceptButton.setOnClickListener {
            // The presenter is told before the next step is opened.
            presenter.showResetForm()
            baseActivity?.replaceFragment(R.id.containerFl, NameMailComponentFragment(), true)
        }
        binding.cancelButton.setOnClickListener { fragmentManager?.popBackStack() }

        // Without a terms link, or without a url in it, the web view stays empty.
        appConfig.getResourceLink("terms")?.link?.url?.let { binding.terms.loadUrl(it) }
    }

    override fun setLoading(loading: Boolean)
    {
        // Only the progress bar changes here; the terms stay visible.
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
