/*
 * Declares a campaign-loading contract: callers set an Input holding two version strings and an
 * Output that receives one campaign, possibly null, or an error.
 */
package dk.torberel.app.keychain.interactors.campaign

import dk.torberel.app.domain.models.campaign.Campaign
import dk.nodes.arch.domain.interactor.Interactor

interface GetCampaignsInteractor : Interactor
{

    var output: Output?
    var input: Input?

    interface Output
    {
        fun onCampaignLoaded(campaign: Campaign?)
        fun onError()
    }

    data class Input(
            val version: String,
            val os_version: String
    )
}
