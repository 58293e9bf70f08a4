/*
 * Requests a channel's content from the configured base URL with a synchronous OkHttp GET and
 * passes the body text to the output. Input and output must be set before execute runs. A missing
 * input or any exception during the call is caught, logged and reported through onError.
 */
package dk.torberel.app.domain.interactors.channel

import config.AppConfig
import app.delegates.WeakDelegate
import dk.torberel.app.domain.models.local.ViewError
import dk.nodes.arch.domain.interactor.BaseInteractor
import app.extensions.toViewError
import okhttp3.OkHttpClient
import okhttp3.Request

class GetChannelContentLinkInteractorImpl internal constructor(executor: dk.nodes.arch.domain.executor.Executor,
    private val httpClient: OkHttpClient,
    private val appConfig: AppConfig
) : BaseInteractor(executor), GetChannelContentLinkInteractor
{
    private var input: GetChannelContentLinkInteractor.Input? = null
    private val outputDelegate = WeakDelegate<GetChannelContentLinkInteractor.Output?>()
    private val output: GetChannelContentLinkInteractor.Output? by outputDelegate

    override fun setInput(input: GetChannelContentLinkInteractor.Input?)
    {
        this.input = input
    }

    override fun setOutput(output: GetChannelContentLinkInteractor.Output?)
    {
        outputDelegate.setValue(this, this::output, output)
    }

    override suspend fun execute()
    {
        try
        {
            input?.let {
                // Build request
                val baseUrl = appConfig.baseUrl
                // channelId 7 with referenceData "r1" gives baseUrl +
                // "channels/7/content/open?reference=r1"; baseUrl needs a trailing slash because
                // nothing is inserted before "channels/".
                val url = buildString {
                    append(baseUrl)
                    append("channels/")
                    append(it.channelId)
                    append("/content/open")
                    // Only null drops the query; an empty reference still appends "?reference="
                    // with no value.
                    if (it.referenceData != null)
                        append("?reference=${it.referenceData}")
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
                    // OkHttp's string() reads and closes the body; a null body means no callback.
                    response.body?.string()?.let { content ->
                        output?.onContentLoaded(content)
                    }
                    return
                }
                else
                {
                    // The unsuccessful response is closed because its body is never read.
                    response.close()
                    output?.onError(ViewError()) ?: throw RuntimeException("bad args")
                }
            } ?: throw RuntimeException("bad args")
        } catch (e: Throwable) {
            e.printStackTrace()
            output?.onError(e.toViewError())
        }
    }
}
