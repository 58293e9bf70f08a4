/*
 * Hosts CampaignWebViewFragment for the single Campaign carried in its launch intent. Back presses
 * open the main screen on its Home item, not the previous screen.
 */
package dk.torberel.app.presentation.ui.campaign.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.NavItem
import sv.torberel.activities.R

class CampaignActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, campaign: Campaign): Intent {
            val intent = Intent(context, CampaignActivity::class.java)
            // onCreate reads the campaign back under this same key.
            intent.putExtra("campaignData", campaign)
            return intent
        }
    }

    override fun onBackPressed() {
        // The main screen is started before this activity finishes, so back always lands on Home.
        startActivity(MainActivity.createIntent(this, NavItem.Home))
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign)

        val intent = intent
        // The cast gives null when the extra is absent, and a null campaign still builds the
        // fragment.
        val campaignData: Campaign? = intent.extras?.get("campaignData") as Campaign?

        if (savedInstanceState == null) {
            // This runs only on first creation, so after recreation the fragment restored by the
            // system is kept rather than replaced.
            replaceFragment(dk.nodes.nstack.R.id.content, CampaignWebViewFragment.newInstance(campaignData))
        }
    }
}
