/*
 * Hosts the my-info screen by attaching its presenter and handing the Channel from the launching
 * intent, under the key "channel", to a new MyInfoFragment in the content container. The activity
 * finishes as soon as the fragment back stack becomes empty.
 */
package dk.torberel.app.presentation.ui.profile.screens.myinfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoFragment
import myinfocontract.MyInfoPresenterContract
import sv.torberel.activities.R

class MyInfoActivity : BaseActivity()
{
    lateinit var presenter: MyInfoPresenterContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_myinfo)

        component.injectMyInfoActivity(this)

        presenter.attachView(this)

        // This is null when the intent has no extras or no channel, and the null is still put into
        // the bundle, so the fragment then gets no channel under the same key.
        val channel = intent?.extras?.getParcelable<Channel>("channel")

        val fragment: Fragment = MyInfoFragment()
        val bundle = Bundle()
        bundle.putParcelable("channel", channel)
        fragment.arguments = bundle

        replaceFragment(R.id.contentFl, fragment)

        // Close the screen once the last fragment has been popped
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener
        {
            override fun onBackStackChanged()
            {
                if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed)
                    // Unlike the profile screen, this finishes at once without running the exit
                    // transition.
                    finish()
            }
        })
    }

}
