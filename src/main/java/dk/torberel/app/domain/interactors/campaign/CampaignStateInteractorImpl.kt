/*
 * Sends a campaign's skip choice to the API through updateCampaign and reports the outcome to the
 * output as a single boolean. setInput and setOutput must be called before execute. A missing
 * input, a failed response or a thrown exception all produce onResult(false).
 */
package dk.torberel.app.domain.interactors.campaign

import app.delegates.WeakDelegate
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.api.ApiService

class CampaignStateInteractorImpl(executor: Executor, private val api: ApiService): BaseInteractor(executor), CampaignStateInteractor
{
    private var input: CampaignStateInteractor.Input? = null
    private val outputDelegate = WeakDelegate<CampaignStateInteractor.Output?>()
    val output: CampaignStateInteractor.Output? by outputDelegate

    override suspend fun execute()
    {
        try
        {
            // If output is null, the `?: Unit` still gives the early return a Unit value, so
            // execute simply ends without reporting anything.
            val input = input ?: return output?.onResult(false) ?: Unit
            // A null campaignId is reported as failure too.
            val campaignId = input.campaignId ?: return output?.onResult(false) ?: Unit

            // skip = true sends state code "101" and skip = false sends "102".
            val stateCode = if (input.skip) "101" else "102"

            val response = api.updateCampaign(campaignId, stateCode)


            if(response.isSuccessful)
            {
                output?.onResult(true)
            }
            else
            {
                output?.onResult(false)
            }
        }
        catch (e: Exception)
        {
            // Any Exception from the checks or the API call is reported in the same way as an
            // unsuccessful response, so the caller cannot tell the two apart.
            output?.onResult(false)
        }
    }

    fun getInput(): CampaignStateInteractor.Input?
    {
        return input
    }

    override fun setInput(input: CampaignStateInteractor.Input)
    {
        this.input = input
    }

    override fun setOutput(output: CampaignStateInteractor.Output)
    {
        // the property only exposes a getter, so the value is stored through the delegate
        outputDelegate.setValue(this, this::output, output)
    }
}
