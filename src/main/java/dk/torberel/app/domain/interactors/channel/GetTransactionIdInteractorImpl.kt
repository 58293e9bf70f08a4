/*
 * Requests a transaction id from the channel repository. It sends either a given ticket or new
 * signed credentials built from the login name, device settings and a stored device private key.
 * setInput and setOutput must be called before execute, which reads the input once. The result, or
 * any thrown error, goes to the output.
 */
package dk.torberel.app.domain.interactors.channel

import app.delegates.WeakDelegate
import app.extensions.toViewError
import app.state.AppStateManager
import app.state.KeyManager
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionCredentials
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.domain.repositories.SettingsRepository
import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GetTransactionIdInteractorImpl(executor: Executor, private val channelsRepository: ChannelRepository, private val appStateManager: AppStateManager, private val cryptoManager: KeyManager, private val settingsRepository: SettingsRepository) : BaseInteractor(executor), GetTransactionIdInteractor
{
    // Output is read through this delegate; when it yields null, results and errors are dropped
    // without notice.
    private val outputDelegate = WeakDelegate<GetTransactionIdInteractor.Output?>()
    private val output: GetTransactionIdInteractor.Output? by outputDelegate
    private var input: GetTransactionIdInteractor.Input? = null

    override fun setOutput(output: GetTransactionIdInteractor.Output)
    {
        outputDelegate.setValue(this, this::output, output)
    }

    override fun setInput(input: GetTransactionIdInteractor.Input)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        try
        {

            // If setInput was not called, execute returns and no callback runs.
            val input = this.input ?: return
            // A non-null ticket skips signing entirely, and the request carries no credentials.
            val response = if (input.ticket != null)
            {
                channelsRepository.sendTransaction(input.channelId, RequestTransactionId(transactionCredentials = null, ticket = input.ticket, data = input.data, referenceId = input.referenceId))
            }
            else
            {
                val date = Date()
                // A missing login name, password or identity becomes an empty string and does not
                // stop the request.
                val profile = appStateManager.state?.loginState?.userName ?: ""
                val password = input.credentials?.password ?: ""
                val identity = input.credentials?.identity ?: ""
                val settings = settingsRepository.get()
                // With no activation or no private key, execute returns without calling onSuccess
                // or onError.
                val activation = cryptoManager.getDeviceActivation(input.userId.toString()) ?: return
                val pk = activation.privateKey ?: return


                // Timestamp for the signed text, as fourteen digits from year down to second,
                // always in UTC.
                val inputFormatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.UK)
                inputFormatter.timeZone = TimeZone.getTimeZone("UTC")

                // The clientTime sent with the request uses the device time zone with its offset.
                // Both strings come from the same date, so they describe the same instant.
                val clientTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.UK).format(date)

                // The signed payload is built from the login data, the device id and the UTC time
                val plainSignatureString = "TORBEREL:$profile:$password:${settings.deviceId}:${inputFormatter.format(date)}"
                // The private key from the device activation signs the colon-joined text built
                // above.
                val signature = cryptoManager.sign(plainSignatureString, pk)

                val credentials = TransactionCredentials(
                        identity,
                        password,
                        signature,
                        clientTime
                )

                // Here ticket is null, so the request relies only on the signed credentials.
                channelsRepository.sendTransaction(input.channelId, RequestTransactionId(transactionCredentials = credentials, ticket = input.ticket, data = input.data, referenceId = input.referenceId))
            }
            output?.onSuccess(response)
        }
        catch (e: Throwable)
        {
            // Any Throwable, including repository or signing failures, is printed and turned into
            // a ViewError for onError.
            e.printStackTrace()
            output?.onError(e.toViewError())
        }
    }
}
