/*
 * Builds a GET request for one channel item from the configured base URL and the input, runs it
 * synchronously with OkHttp, and hands the body text to the output. Input and output must be set
 * before execute runs. Any exception, including a missing input or token, is caught and reported
 * through onError.
 */
package dk.torberel.app.domain.interactors.channel

import config.AppConfig
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError
import okhttp3.OkHttpClient
import okhttp3.Request
import app.state.AppStateManager

class GetChannelContentItemLinkInteractorImpl internal constructor(executor: dk.nodes.arch.domain.executor.Executor,
    private val httpClient: OkHttpClient,
    private val appStateManager: AppStateManager,
    private val appConfig: AppConfig
) : BaseInteractor(executor), GetChannelContentItemLinkInteractor
{
    private var input: GetChannelContentItemLinkInteractor.Input? = null
    private val outputDelegate = WeakDelegate<GetChannelContentItemLinkInteractor.Output?>()
    private val output: GetChannelContentItemLinkInteractor.Output? by outputDelegate

    override fun setInput(input: GetChannelContentItemLinkInteractor.Input?)
    {
        this.input = input
    }

    override fun setOutput(output: GetChannelContentItemLinkInteractor.Output?)
    {
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try
        {
            input?.let {

                // A missing login token stops here before any request is sent, and it ends in
                // onError through the catch.
                val token = appStateManager.state?.loginState?.token ?: throw RuntimeException("No access token found")

                // Build request
                val baseUrl = appConfig.baseUrl
                // baseUrl is joined without a separator, so it needs a trailing slash; channelId
                // 5, itemId "a1" and tag "b2" give baseUrl +
                // "channels/5/content/home/goto/a1?tag=b2".
                val url = buildString {
                    append(baseUrl)
                    append("channels/")
                    append(it.channelId)
                    append("/content/home/goto/")
                    append(it.itemId)
                    // The tag is left out when it is blank or equal to itemId, so itemId "a1" with
                    // tag "a1" yields no query.
                    if (it.tag.isNotBlank() && it.itemId != it.tag)
                        append("?tag=${it.tag}")
                }

                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()

                // Execute request
                val response = httpClient.newCall(request).execute()

                // Process response
                if (response.isSuccessful)
                {
                    // If there is no body, nothing reaches the output and the method returns
                    // without reporting.
                    response.body?.string()?.let { content ->
                        output?.onContentLoaded(content)
                    }
                    return
                }
                else
                {
                    // Closed here because the error body is never read.
                    response.close()
                    output?.also { output ->
                        output.onError(ViewError())
                    } ?: throw RuntimeException("No access token found")

                }
            } ?: throw RuntimeException("bad args")
        } catch (e: Throwable) {
            e.printStackTrace()
            output?.onError(e.toViewError())
        }
    }
}
