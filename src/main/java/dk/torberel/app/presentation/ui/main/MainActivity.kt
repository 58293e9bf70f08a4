package dk.torberel.app.presentation.ui.main

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.rating.RatingType
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment
import dk.torberel.app.util.DialogResult
import sv.torberel.activities.R
import javax.inject.Inject

/**
 * The main screen: the selected tab's screen in contentFl and the bottom navigation below it.
 * Each tab is its own MainActivity (the navigation bar starts a new one per tap); the presenter's
 * rating reminders select a tab in place.
 */
class MainActivity : BaseActivity(), MainView, MainTabListener
{
    @Inject
    lateinit var presenter: MainPresenterApi

    private var navItem = NavItem.Home

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The toolbar is the action bar, so a tab's screen can set its title and options menu.
        setSupportActionBar(getToolbar())
        component.injectMainActivity(this)

        navItem = intent.getStringExtra(NAV_ITEM)?.let { NavItem.valueOf(it) } ?: NavItem.Home
        presenter.attachView(this)

        if (savedInstanceState == null)
            showTab()
    }

    // The options menu opens the drawer (DrawerFragment: user header, menu with the profile, tabs).
    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean
    {
        // Ordered after the items a tab's screen adds, which some screens read by position.
        menu.add(android.view.Menu.NONE, ViewIds.actionDrawer, android.view.Menu.CATEGORY_SECONDARY, dk.torberel.app.domain.models.Translation.profile.title)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean
    {
        if (item.itemId != ViewIds.actionDrawer)
            return super.onOptionsItemSelected(item)
        openComponentDrawer(dk.torberel.app.presentation.ui.profile.components.drawer.DrawerFragment::class.java)
        return true
    }

    override fun getSelectedNavItemId(): Int
    {
        return navItem.id
    }

    override fun selectTab(navItem: NavItem)
    {
        this.navItem = navItem
        intent.putExtra(NAV_ITEM, navItem.name)
        showTab()
    }

    /**
     * A new navigation bar (it highlights this screen's item when created) and the tab's screen.
     */
    private fun showTab()
    {
        NavBarComponentFragment.selectItem(navItem.id)
        replaceFragment(ViewIds.navBarFl, NavBarComponentFragment(), false)
        replaceFragment(ViewIds.contentFl, tabFragment(navItem), false)
    }

    /**
     * The tab's own screen, or null while it is not in the build: HomeScreenFragment,
     * MailOverviewFragment, the channels overview, SenderOverviewFragment, UploadsFragment.
     */
    private fun tabFragment(item: NavItem): Fragment?
    {
        return when (item)
        {
            NavItem.Home -> dk.torberel.app.presentation.ui.home.screens.HomeScreenFragment()
            NavItem.Mail -> dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment()
            NavItem.Channels -> dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment()
            NavItem.Senders -> dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewFragment()
            NavItem.Uploads -> dk.torberel.app.presentation.ui.uploads.components.UploadsFragment()
        }
    }

    override fun showMailTab()
    {
        selectTab(NavItem.Mail)
    }

    override fun showSendersTab()
    {
        selectTab(NavItem.Senders)
    }

    override fun showUploadsTab()
    {
        selectTab(NavItem.Uploads)
    }

    override fun showChannelsTab()
    {
        selectTab(NavItem.Channels)
    }

    override fun showHomeTab()
    {
        selectTab(NavItem.Home)
    }

    // The answer goes to the presenter, which stores it, so the reminder does not come again.
    override fun askRating(type: RatingType)
    {
        val answer = { result: DialogResult -> DialogInterface.OnClickListener { _, _ -> presenter.showRatingPrompt(result, type) } }
        AlertDialog.Builder(this).setTitle(if (type == RatingType.NPS) R.string.rating_nps_title else R.string.rating_title)
            .setPositiveButton(R.string.rating_positive, answer(DialogResult.Positive))
            .setNeutralButton(R.string.rating_skip, answer(DialogResult.Skip))
            .setNegativeButton(R.string.rating_negative, answer(DialogResult.Negative))
            .setCancelable(false).show()
    }

    companion object intents
    {
        private const val NAV_ITEM = "navItem"

        /**
         * MainActivity showing the tab of the item.
         */
        @JvmStatic
        fun createIntent(context: Context, item: NavItem): Intent
        {
            return Intent(context, MainActivity::class.java).putExtra(NAV_ITEM, item.name)
        }
    }
}
