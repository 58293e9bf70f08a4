package dk.torberel.app.domain.interactors.campaign

import dk.nodes.arch.domain.interactor.Interactor

interface CampaignStateInteractor : Interactor
{
    /**
     * Data class representing the input for this Interactor
     *
     * @property campaignId The id of the campaign
     * @property skip True if campaign has been skipped by user
     */
    data class Input(val campaignId: String?, val skip:Boolean)

    /**
     * Output interface used to deliver results and/or errors
     */
    interface Output
    {
        // Failures also arrive as false, since there is no separate error callback.
        fun onResult(success:Boolean)
    }

    fun setInput(input: Input)
    fun setOutput(output: Output)
}
