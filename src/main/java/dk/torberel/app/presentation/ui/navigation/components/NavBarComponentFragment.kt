/*
 * Builds the bottom navigation bar shown on a screen: it inflates the menu, sets translated item
 * titles and preselects an item. The selection lives in a companion-object field shared by every
 * instance, so an item picked on one screen is highlighted when the next screen's bar is built.
 * Tapping an item starts MainActivity for the matching NavItem with no transition and records the
 * item id. openMail and openChannels do the same from outside the fragment.
 */
package dk.torberel.app.presentation.ui.navigation.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import app.extensions.disableShiftMode
import javax.inject.Inject
import navbar.NavBarPresenter
import sv.torberel.activities.R

class NavBarComponentFragment : BaseFragment() {
    @Inject
    lateinit var presenter : NavBarPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_navbar_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come first, because reading the lateinit presenter before it is set
        // throws UninitializedPropertyAccessException.
        cache.injectNavBarComponentFragment(this)
        presenter.attachView(this)

        setupNavigation()
    }

    private fun setupNavigation() {
        // requireView cannot throw here, because this runs from onViewCreated after the view
        // exists.
        val navView: BottomNavigationView = requireView().findViewById(ViewIds.mainNavigationBnv)
        navView.inflateMenu(R.menu.main)
        val menu = navView.menu

        menu.findItem(R.id.actionHome).title = Translation.mainnav.homeButton
        menu.findItem(R.id.actionMail).title = Translation.mainnav.mailButton
        menu.findItem(R.id.actionSenders).title = Translation.mainnav.sendersButton
        menu.findItem(R.id.actionChannels).title = Translation.mainnav.channelsButton
        menu.findItem(R.id.actionUploads).title = Translation.mainnav.uploadsButton

        disableShiftMode(navView)

        // -1 means the activity has no item of its own to preselect
        val activityItemId = getBaseActivityChecked()?.getSelectedNavItemId()
        // When the activity reports its own item, that item overrides the stored value and is
        // written back into it. For example, a result of R.id.actionMail becomes the shared
        // selection. A result of null (no checked base activity) or -1 keeps whatever the last tap
        // stored.
        if (activityItemId != null && activityItemId != -1) {
            selectedItemId = activityItemId
        }
        navView.selectedItemId = selectedItemId

        navView.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // If the fragment has no context, the listener returns false at once, so nothing
                // is started or recorded.
                baseActivity?.startActivity(MainActivity.intents.createIntent(context
                        ?: return@onNavigationItemSelected false, NavItem.fromId(item.itemId)))
                // Passing zero for both animations makes the new screen appear without a
                // transition.
                baseActivity?.overridePendingTransition(0, 0)
                selectItem(item.itemId)
                // Returning false tells BottomNavigationView not to check the tapped item itself.
                // The highlight comes from selectedItemId when the started screen builds its bar.
                return false
            }
        })
    }

    companion object {
        /**
         * Process-wide and not saved in any Bundle. It starts at 0 and holds the last selection
         * until the process ends.
         */
        private var selectedItemId: Int = 0

        /**
         * Records Mail before starting MainActivity, so the started screen's bar highlights Mail
         * unless that activity reports an item of its own.
         */
        fun openMail(activity: Activity) {
            selectItem(R.id.actionMail)
            activity.startActivity(MainActivity.intents.createIntent(activity, NavItem.Mail))
        }

        fun openChannels(activity: Activity) {
            activity.startActivity(MainActivity.intents.createIntent(activity, NavItem.Channels))
            selectItem(R.id.actionChannels)
        }

        fun selectItem(itemId: Int) {
            selectedItemId = itemId
        }
    }
}
