package dk.torberel.app.presentation.ui.login.components

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.extensions.BundleArguments
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_mobile_access_enable_fingerprint.*
import l8.a_2
import sv.torberel.activities.R
import t8.b_2
import t8.d_2

class EnableFingerprintFragment : BaseFragment(), ForgotPasswordView {

    @Inject
    lateinit var presenter: ForgotPasswordPresenter
    /**
     * Read once on first use; null if the bundle lacks the entry or holds another type.
     */
    private val loginArguments : Arguments? by lazy { arguments?.getParcelable<Parcelable>("arguments") as? Arguments }

    companion object {

        @Parcelize data class Arguments(
                val loginInfo : LoginInfo
        ) : BundleArguments

        fun createArguments(loginInfo : LoginInfo) : Bundle {
            return Arguments(loginInfo).toBundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which calls the injected presenter; reading a lateinit
        // field before it is set throws.
        cache.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mobile_access_enable_fingerprint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        // The shared button text has an "[idtype]" placeholder, filled here with the fingerprint
        // term.
        noThanksBt.text = Translation.iosbiometrics.nextTimeDontUseButton.replace("[idtype]",Translation.profile.fingerprint)
        noThanksBt?.setOnClickListener { openActivateNotifications() }
        enableFingerprintBt?.setOnClickListener { showFingerprintPrompt() }
        titleTv.text = Translation.androidfingerprint.dialogTitle
        descTv.text = Translation.androidfingerprint.dialogSubtitle
    }

    private fun showFingerprintPrompt() {
        // Without login info in the arguments the tap does nothing and no prompt is shown.
        val loginInfo = loginArguments?.loginInfo ?: return

        a_2.d()
                .c(context)
                .d(object : d_2 {
                    override fun a(event: b_2) {
                        when (event){
                            b_2.SUCCESS -> {
                                // Only a successful scan passes the login info on; any other
                                // result that is not a cancel shows the generic error.
                                presenter.showLoginInfo(loginInfo)
                            }
                            // Cancelling finishes the whole hosting activity, not only this
                            // fragment.
                            b_2.CANCEL -> baseActivity?.finish()
                            else -> showError(ViewError(Translation.error.genericTitle, Translation.androidfingerprint.errorGeneric, true, false))
                        }
                    }
                })
                .e(Translation.androidfingerprint.dialogTitle)
                .b(Translation.androidfingerprint.dialogDescription)
                .c(Translation.androidfingerprint.errorMessage)
                .a()
                .show()

    }

    private fun openActivateNotifications() {
        val intent = Intent(context, dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Closing leads to the same notifications screen as declining.
     */
    override fun close() {
        openActivateNotifications()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
