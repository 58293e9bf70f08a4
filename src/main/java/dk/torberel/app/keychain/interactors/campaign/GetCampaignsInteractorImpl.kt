/*
 * Fetches campaigns for the given version and OS version, with the platform fixed as "android",
 * and hands the first campaign that has a type to the output. Any failure, including a missing
 * input, ends in onError.
 */
package dk.torberel.app.keychain.interactors.campaign

import app.api.ApiService
import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor

class GetCampaignsInteractorImpl(executor: Executor, private val api: ApiService) : BaseInteractor(executor), GetCampaignsInteractor
{
    override var output: GetCampaignsInteractor.Output? by WeakDelegate()
    override var input: GetCampaignsInteractor.Input? = null

    override suspend fun execute()
    {
        // With no input it reports an error and stops; if no output is set, the elvis yields Unit
        // so the return still type-checks.
        val input = this.input ?: return output?.onError() ?: Unit

        try
        {
            val campaignResponse = api.getCampaigns(input.version, "android", input.os_version)
            // first() throws when no campaign has a type, which is reported as an error below
            val campaigns = campaignResponse.body()?.first { it.type != null};
            // A null response body reaches the output as a null campaign rather than as an error.
            output?.onCampaignLoaded(campaigns)
        }
        catch (e: Throwable)
        {
            output?.onError()
        }

    }

}
