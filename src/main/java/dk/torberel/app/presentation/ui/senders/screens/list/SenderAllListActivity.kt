/*
 * Hosts a sender list screen: it injects dependencies, attaches the presenter, places a
 * SenderListFragment in its container and closes itself once the fragment back stack empties.
 */
package dk.torberel.app.presentation.ui.senders.screens.list

import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.list.SenderListFragment
import senders.SenderListPresenterContract
import sv.torberel.activities.R
import javax.inject.Inject

class SenderAllListActivity : BaseActivity() {
    override fun getSelectedNavItemId(): Int {
        return R.id.actionMail
    }

    @Inject
    lateinit var presenter: SenderListPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_senders_list)

        // Injection has to run before attachView, because presenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        presenter.attachView(this)

        addFragment(R.id.sendersListContainerLl, SenderListFragment())

        // Close the screen once the last fragment has been popped
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                // Skips finish when the listener fires while the activity is already destroyed.
                if (!isDestroyed)
                    finish()
            }
        }
    }
}
