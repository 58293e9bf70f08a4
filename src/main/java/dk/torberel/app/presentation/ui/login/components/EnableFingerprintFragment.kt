/*
 * Shows a screen that offers to turn on fingerprint unlock, using a LoginInfo passed in the
 * fragment's argument bundle. Tapping enable opens a fingerprint dialog: success hands the
 * LoginInfo to the injected presenter, cancel finishes the host activity, and any other result
 * shows a generic error. Declining, or the presenter calling close, starts the notification
 * activation screen. The presenter must be injected in onCreate before onViewCreated attaches this
 * fragment to it.
 */
package dk.torberel.app.presentation.ui.login.components

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.extensions.BundleArguments
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.presentation.base.BaseFragment
import fingerprint.FingerprintCallback
import fingerprint.FingerprintDialogBuilder
import fingerprint.FingerprintResult
import javax.inject.Inject
import sv.torberel.activities.R

class EnableFingerprintFragment : BaseFragment(), ForgotPasswordView {

    @Inject
    lateinit var presenter: ForgotPasswordPresenter
    /**
     * Read once, on first use, from the "arguments" key. It is null if the key is missing or holds
     * another type, and then the enable button does nothing.
     */
    private val loginArguments : Arguments? by lazy { arguments?.getParcelable<Parcelable>("arguments") as? Arguments }

    companion object {

        data class Arguments(
                val loginInfo : LoginInfo
        ) : BundleArguments {
            override fun describeContents() = 0

            /**
             * LoginInfo is not Parcelable, so its fields go one by one, in the order
             * createFromParcel reads them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The type is stored by enum name and restored with valueOf, which throws if the
                // name no longer matches a constant.
                parcel.writeString(loginInfo.type.name)
                parcel.writeString(loginInfo.socialSecurity)
                parcel.writeString(loginInfo.password)
                // Only the activation code is read back as nullable. The reader force-unwraps the
                // type name, social security and password, so those must be non-null when written.
                parcel.writeString(loginInfo.actvationCode)
                parcel.writeInt(loginInfo.userId)
            }

            companion object CREATOR : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel): Arguments {
                    // Reads in the same order as writeToParcel: type, social security, password,
                    // activation code, then user id. Any change to one side must be mirrored in
                    // the other.
                    return Arguments(LoginInfo(LoginInfoType.valueOf(source.readString()!!), source.readString()!!, source.readString()!!, source.readString(), source.readInt()))
                }
                override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
            }
        }

        fun createArguments(loginInfo : LoginInfo) : Bundle {
            return Arguments(loginInfo).toBundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This fills the @Inject presenter, so it must run before onViewCreated calls attachView.
        cache.injectLoginProgressComponent(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mobile_access_enable_fingerprint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        // The translated label is a template whose "[idtype]" placeholder is replaced with the
        // translated word for fingerprint.
        view.findViewById<Button>(ViewIds.noThanksBt).text = Translation.iosbiometrics.nextTimeDontUseButton.replace("[idtype]",Translation.profile.fingerprint)
        view.findViewById<Button>(ViewIds.noThanksBt)?.setOnClickListener { openActivateNotifications() }
        view.findViewById<Button>(ViewIds.enableFingerprintBt)?.setOnClickListener { showFingerprintPrompt() }
        view.findViewById<TextView>(ViewIds.titleTv).text = Translation.androidfingerprint.dialogTitle
        view.findViewById<TextView>(ViewIds.descTv).text = Translation.androidfingerprint.dialogSubtitle
    }

    private fun showFingerprintPrompt() {
        // Without a LoginInfo there is nothing to give the presenter on success, so no dialog is
        // shown.
        val loginInfo = loginArguments?.loginInfo ?: return

        FingerprintDialogBuilder.instance
                .withContext(context)
                .withCallback(object : FingerprintCallback {
                    override fun onResult(event: FingerprintResult) {
                        when (event){
                            FingerprintResult.SUCCESS -> {
                                presenter.showLoginInfo(loginInfo)
                            }
                            // Cancel closes the whole host activity, not just this fragment. If
                            // baseActivity is null, nothing happens.
                            FingerprintResult.CANCEL -> baseActivity?.finish()
                            else -> showError(ViewError(Translation.error.genericTitle, Translation.androidfingerprint.errorGeneric, true, false))
                        }
                    }
                })
                .withTitle(Translation.androidfingerprint.dialogTitle)
                .withDescription(Translation.androidfingerprint.dialogDescription)
                .withErrorMessage(Translation.androidfingerprint.errorMessage)
                .build()
                .show()

    }

    private fun openActivateNotifications() {
        val intent = Intent(context, dk.torberel.app.presentation.ui.login.screens.ActivateNotificationsActivity::class.java)
        startActivity(intent)
    }

    /**
     * The presenter calls this through ForgotPasswordView, and it leads to the same screen as the
     * "no thanks" button.
     */
    override fun close() {
        openActivateNotifications()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
