/*
 * Hosts the password reset fragment and returns the new password it produces as an activity
 * result. start launches this screen for a result, the fragment calls returnNewPassword, and the
 * password comes back under the result::newpassword extra with RESULT_OK.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment
import sv.torberel.activities.R

class ResetMobileAccessPasswordActivity : BaseActivity(), ResetMobileAccessPasswordFragment.Callback
{
    override fun returnNewPassword(newPassword: String)
    {
        val result = Intent()
        result.putExtra("result::newpassword", newPassword)
        setResult(RESULT_OK, result)
        finish()
    }

    companion object
    {
        fun start(frag: Fragment, requestCode: Int)
        {
            val intent = Intent(frag.context, ResetMobileAccessPasswordActivity::class.java)
            // Launching through the fragment sends the result to that fragment's onActivityResult
            // with the given requestCode.
            frag.startActivityForResult(intent, requestCode)
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_mobile_access_password)
        replaceFragment(R.id.containerFl, ResetMobileAccessPasswordFragment(), false)
    }
}
