package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.di.AppGraph
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import sv.torberel.activities.R

/**
 * Sheet that changes the e-mail: the address typed (or passed as [EMAIL]) is sent for
 * verification; the sheet closes with RESULT_OK once the server has it.
 */
class EmailFragment : BaseFragment(), EmailView
{
    lateinit var presenter: EmailPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        (cache as AppGraph).injectEmailComponent(this)
        presenter.attachView(this)

        val emailEt = view.findViewById<EditText>(ViewIds.emailEt)
        emailEt.setText(arguments?.getString(EMAIL))
        view.findViewById<Button>(ViewIds.sendBtn).setOnClickListener {
            val mail = emailEt.text.toString().trim()
            // An address that is not an e-mail address is refused here and never sent.
            if (Patterns.EMAIL_ADDRESS.matcher(mail).matches())
                presenter.verifyMail(mail)
            else
                emailEt.error = Translation.signup.invalidEmail
        }
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = loading
        view?.findViewById<Button>(ViewIds.sendBtn)?.isEnabled = !loading
    }

    override fun dismiss()
    {
        finishActivity(Activity.RESULT_OK)
    }

    companion object
    {
        const val EMAIL = "email"
    }
}
