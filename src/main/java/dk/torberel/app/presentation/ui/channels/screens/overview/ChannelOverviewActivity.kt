/*
 * Hosts the channel overview screen: onCreate sets the layout, injects the presenter, attaches
 * this view to it, titles the toolbar and then puts the overview fragment into the container. A
 * back stack listener closes the activity once the last back stack entry is gone.
 */
package dk.torberel.app.presentation.ui.channels.screens.overview

import android.os.Bundle
import contract.OverviewPresenterContract
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import sv.torberel.activities.R

class ChannelOverviewActivity : BaseActivity() {
    @Inject
    lateinit var presenter: OverviewPresenterContract

    /**
     * The fragment is keyed by its simple class name, and the lambda builds a new one when
     * FragmentLazy needs it.
     */
    private val fragmentLazy = BaseActivity.FragmentLazy(supportFragmentManager, ChannelOverviewFragment::class.simpleName!!) { ChannelOverviewFragment() }

    private val overviewFragment: ChannelOverviewFragment
        get() = fragmentLazy.value

    private fun setupToolbar() {
        findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.channels.title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overview_channels)
        // Injection has to come before attachView, because reading the lateinit presenter while it
        // is unset throws.
        component.injectChannelOverviewActivity(this)
        presenter.attachView(this)

        // Set toolbar
        setupToolbar()

        // If there are no more fragments, we finish
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed) {
                finish()
            }
        }

        // Load up the initial fragment
        this.replaceFragment(R.id.containerFl, overviewFragment)
    }
}
