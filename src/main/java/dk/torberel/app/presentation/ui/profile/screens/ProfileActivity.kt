/*
 * Hosts the profile screen by inflating its layout, attaching the presenter, setting up the
 * toolbar with an up button and placing ProfileMainFragment in the container. A back stack
 * listener finishes the activity, with its exit transition, as soon as the fragment back stack
 * becomes empty.
 */
package dk.torberel.app.presentation.ui.profile.screens

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import profilecontract.ProfilePresenterContract
import sv.torberel.activities.R

class ProfileActivity : BaseActivity()
{
    /**
     * Lateinit, so it must be assigned before attachView reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ProfilePresenterContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        component.injectProfileActivity(this)

        presenter.attachView(this)

        setSupportActionBar(findViewById<AppToolbar>(ViewIds.toolbar))
        // Both flags are needed to show the up arrow on the toolbar set just above.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Close the screen once the last fragment has been popped
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener
        {
            override fun onBackStackChanged()
            {
                // The isDestroyed check stops finishing an activity that is already being torn
                // down.
                if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed)
                    finishAfterTransition()
            }
        })
        replaceFragment(R.id.profileActivityContainerFragment, ProfileMainFragment())

    }
}
