package dk.torberel.app.presentation.ui.profile.components.myinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import config.AppConfig
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.EmailFragment
import dk.torberel.app.presentation.ui.profile.components.drawer.PhoneVerificationFragment
import sv.torberel.activities.R

/**
 * The user's name, e-mail, phone and address; Edit opens the fields, Save sends them, Cancel drops the
 * edits.
 */
class MyInfoFragment : BaseFragment(), MyInfoView
{
    lateinit var presenter: MyInfoActions
    lateinit var appConfig: AppConfig
    // Whether the address may be edited in edit mode (showAddress).
    private var addressEditable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_myinfo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        cache.injectProfileMyInfoComponent(this)
        presenter.attachView(this)

        editBtn?.text = Translation.defaultSection.edit
        saveBtn?.text = Translation.defaultSection.ok
        cancelBtn?.text = Translation.defaultSection.cancel
        editBtn?.setOnClickListener { setEditMode(true) }
        saveBtn?.setOnClickListener {
            // An invalid e-mail is refused with a message, and nothing is sent.
            if (isEmailValid()) presenter.saveInfo(false)
            else emailEt?.error = Translation.signup.invalidEmail
        }
        cancelBtn?.setOnClickListener { presenter.cancelEdit() }
        // The e-mail is changed and the phone verified in sheets of their own, from what the
        // fields hold; the page loads again when a sheet is done.
        view.findViewById<Button>(ViewIds.changeEmailBtn)?.setOnClickListener {
            openComponentDrawer(EmailFragment::class.java, bundleOf(EmailFragment.EMAIL to getEmail()), SHEET)
        }
        view.findViewById<Button>(ViewIds.verifyPhoneBtn)?.setOnClickListener {
            openComponentDrawer(PhoneVerificationFragment::class.java, bundleOf(PhoneVerificationFragment.PHONE to getPhone()), SHEET)
        }
        setEditMode(false)
        presenter.loadInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHEET && resultCode == Activity.RESULT_OK)
            presenter.loadInfo()
    }

    override fun setLoading(isLoading: Boolean)
    {
        progressPb?.isVisible = isLoading
    }

    override fun setSaveEnabled(enabled: Boolean)
    {
        saveBtn?.isEnabled = enabled
    }

    // The page's title is the user's name, shown in (and read back from) the name field.
    override fun showTitle(title: String?)
    {
        nameEt?.setText(title)
    }

    override fun showEmail(email: String?, isEmailDefault: Boolean)
    {
        emailEt?.setText(email)
    }

    override fun showPhone(phone: String?, isPhoneDefault: Boolean)
    {
        phoneEt?.setText(phone)
    }

    override fun showAddress(address: String?, isAddressDefault: Boolean, isAddressEditable: Boolean)
    {
        addressEt?.setText(address)
        addressEditable = isAddressEditable
    }

    override fun setNameVisible(nameVisible: Boolean)
    {
        nameEt?.isVisible = nameVisible
    }

    override fun showSaved()
    {
        setSaveEnabled(true)
    }

    override fun showSuccess()
    {
        showSaved()
    }

    override fun getName(): String = nameEt?.text?.toString() ?: ""

    override fun setEditMode(editable: Boolean)
    {
        nameEt?.isEnabled = editable
        emailEt?.isEnabled = editable
        phoneEt?.isEnabled = editable
        addressEt?.isEnabled = editable && addressEditable
        editBtn?.isVisible = !editable
        saveBtn?.isVisible = editable
        cancelBtn?.isVisible = editable
    }

    override fun getPhone(): String = phoneEt?.text?.toString() ?: ""

    override fun getEmail(): String = emailEt?.text?.toString() ?: ""

    // An empty number is allowed (no phone); otherwise it must look like a phone number.
    override fun isPhoneValid(): Boolean = getPhone().isEmpty() || Patterns.PHONE.matcher(getPhone()).matches()

    // An e-mail must look like an e-mail address.
    private fun isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches()

    override fun getAddress(): String = addressEt?.text?.toString() ?: ""

    private val nameEt get() = view?.findViewById<EditText>(ViewIds.nameEt)
    private val emailEt get() = view?.findViewById<EditText>(ViewIds.emailEt)
    private val phoneEt get() = view?.findViewById<EditText>(ViewIds.phoneEt)
    private val addressEt get() = view?.findViewById<EditText>(ViewIds.addressEt)
    private val editBtn get() = view?.findViewById<Button>(ViewIds.editBtn)
    private val saveBtn get() = view?.findViewById<Button>(ViewIds.saveBtn)
    private val cancelBtn get() = view?.findViewById<Button>(ViewIds.cancelBtn)
    companion object
    {
        private const val SHEET = 4711
    }

    private val progressPb get() = view?.findViewById<ProgressBar>(ViewIds.progressPb)
}
