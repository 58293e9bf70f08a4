/*
 * Loads a web link for a channel and shows it, then runs the payment confirmation that the page
 * can start. setup picks one of three link interactors, and each interactor's result goes to
 * view.showUrl. A payment begins in authUser, which stores the payment. It is then confirmed in
 * one of two ways: by fingerprint (decrypted login credentials) or by a ticket returned to
 * onResultReceived. Each outcome reaches the view as a ChannelPaymentResponse keyed by the payment
 * reference. The fields channel, payment and pending hold the state. setup and authUser must run
 * before a transaction request, or that request stops silently.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web

import android.app.Activity
import crypto.DecryptUserLoginInfoInteractor
import dk.torberel.app.domain.interactors.channel.GetChannelContentItemLinkInteractor
import dk.torberel.app.domain.interactors.channel.GetChannelContentLinkInteractor
import dk.torberel.app.domain.interactors.channel.GetChannelWithRefDataInteractor
import dk.torberel.app.domain.interactors.channel.GetTransactionIdInteractor
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelErrorResponse
import dk.torberel.app.domain.models.channel.ChannelPayment
import dk.torberel.app.domain.models.channel.ChannelPaymentResponse
import dk.torberel.app.domain.models.channel.ChannelResult
import dk.torberel.app.domain.models.channel.sca.TransactionCredentials
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.domain.repositories.AppStateRepository
import dk.nodes.arch.presentation.base.BasePresenterImpl

class ChannelContentComponentPresenter(
        private val getChannelContentLinkInteractor: GetChannelContentLinkInteractor,
        private val getChannelContentItemLinkInteractor: GetChannelContentItemLinkInteractor,
        private val getChannelWithRefDataInteractor: GetChannelWithRefDataInteractor,
        private val decryptUserLoginInfoInteractor: DecryptUserLoginInfoInteractor,
        private val getTransactionIdInteractor: GetTransactionIdInteractor,
        private val appStateRepository: AppStateRepository
) : BasePresenterImpl<ChannelContentView>(), ChannelContentPresenter2, DecryptUserLoginInfoInteractor.LoginInfoCallback,
        GetChannelContentLinkInteractor.Output, GetChannelWithRefDataInteractor.Output,
        GetTransactionIdInteractor.Output, GetChannelContentItemLinkInteractor.Output
{

    // Read once at construction. handleLoginInfo later writes login details into this object's
    // loginState.
    private var appState: AppState
    // Set through setup or setChannel. Its id is required for any transaction request.
    private var channel: Channel? = null
    // Set by authUser. Its reference labels every payment response, and an empty string is used
    // when no payment is stored.
    private var payment: ChannelPayment? = null

    // The request in flight, since the interactors' outputs share onContentLoaded and onError:
    // 1 content link, 2 item link, 3 link from reference data, 4 transaction id.
    private var pending = 1

    // Every interactor reports back to this one object. Because pending starts at 1, an error
    // before setup is treated as a content-link error.
    init
    {
        appState = appStateRepository.getState()
        getChannelContentLinkInteractor.setOutput(this)
        getChannelContentItemLinkInteractor.setOutput(this)
        getChannelWithRefDataInteractor.setOutput(this)
        decryptUserLoginInfoInteractor.setOutput(this)
        getTransactionIdInteractor.setOutput(this)
    }

    // pending is set before launching so that an error from the transaction interactor goes to
    // onGetGransactionIdError. This path sends credentials and a user id but no ticket.
    private fun getFingerPrintTransactionId(credentials: TransactionCredentials, userId: Int)
    {
        pending = 4
        launchIO {
            // Without SCA data or a payment reference no transaction is requested
            val input = GetTransactionIdInteractor.Input(channel?.id?.toString() ?: return@launchIO, credentials, null,
                    payment?.sca?.data ?: return@launchIO, userId, payment?.reference ?: return@launchIO)

            getTransactionIdInteractor.setInput(input)
            getTransactionIdInteractor.run()
        }
    }

    // The ticket path sends no credentials and no user id. A null ticket is passed on unchanged.
    private fun getNemIdTransactionId(ticket: String?)
    {
        pending = 4
        launchIO {
            // Without SCA data or a payment reference no transaction is requested
            val input = GetTransactionIdInteractor.Input(channel?.id?.toString() ?: return@launchIO, null, ticket,
                    payment?.sca?.data ?: return@launchIO, null, payment?.reference ?: return@launchIO)

            getTransactionIdInteractor.setInput(input)
            getTransactionIdInteractor.run()
        }
    }

    private fun showLoading(loading: Boolean)
    {
        runOnView { view ->
            view.setLoading(loading)
        }
    }

    // Reports ERROR without error details.
    override fun fingerPrintError()
    {
        runOnView { view ->
            val payment = ChannelPaymentResponse(this@ChannelContentComponentPresenter.payment?.reference
                    ?: "", ChannelResult.ERROR, null)
            view.showPaymentResponse(payment)
        }
    }

    // The error code is sent as text, so code 5 becomes "5". A response with resultSuccess false
    // but no error still gives ERROR, with a null error response.
    override fun onGetGransactionId(response: TransactionResponse)
    {
        val res = if (response.resultSuccess) ChannelResult.SUCCESS else ChannelResult.ERROR
        val errorResponse = if (response.error != null) ChannelErrorResponse(response.error?.code?.toString(), response.error?.description) else null
        runOnView { view ->
            view.showPaymentResponse(ChannelPaymentResponse(this@ChannelContentComponentPresenter.payment?.reference
                    ?: "", res, errorResponse))
        }
    }

    override fun onResultReceived(resultCode: Int, content: String?)
    {
        // Result codes other than canceled and OK are ignored.
        when (resultCode)
        {
            Activity.RESULT_CANCELED ->
            {
                verificationCancled()
            }

            Activity.RESULT_OK ->
            {
                getNemIdTransactionId(content)

            }
        }
    }

    override fun onGetChannelContentLinkError(error: ViewError)
    {
        runOnView { view ->
            view.showError(error)
        }
    }

    override fun onGetChannelContentItemLinkError(error: ViewError)
    {
        runOnView { view ->
            view.showError(error)
        }
    }

    override fun verificationCancled()
    {
        runOnView { view ->
            val payment = ChannelPaymentResponse(this@ChannelContentComponentPresenter.payment?.reference
                    ?: "", ChannelResult.CANCELLED, null)
            view.showPaymentResponse(payment)
        }
    }

    // The branch order decides the request. referenceData together with notificationId wins even
    // when itemId and tag are given. Otherwise itemId with tag is used, and otherwise the plain
    // content link. For example, referenceData "r", notificationId null and itemId null give
    // pending 1 and a content-link request that still carries "r".
    override fun setup(channel: Channel, itemId: String?, tag: String?, referenceData: String?, notificationId: String?)
    {
        setChannel(channel)

        // The channel is shown before its link has loaded.
        runOnView { view ->
            view.showChannel(channel)
        }

        if (referenceData != null && notificationId != null)
        {
            pending = 3
            launchIO {
                val input = GetChannelWithRefDataInteractor.Input(channel.id, notificationId, referenceData)
                getChannelWithRefDataInteractor.setInput(input)
                getChannelWithRefDataInteractor.run()

            }

        }
        else
        {
            if (itemId != null && tag != null)
            {
                pending = 2
                launchIO {
                    val input = GetChannelContentItemLinkInteractor.Input(channel.id, itemId, tag)
                    getChannelContentItemLinkInteractor.setInput(input)
                    getChannelContentItemLinkInteractor.run()
                }
            }
            else
            {
                pending = 1
                launchIO {
                    val input = GetChannelContentLinkInteractor.Input(channel.id, referenceData)
                    getChannelContentLinkInteractor.setInput(input)
                    getChannelContentLinkInteractor.run()
                }
            }
        }
    }

    override fun handleLoginInfo(loginInfo: LoginInfo)
    {
        // Any login type other than EMAIL maps to "cpr".
        val providerId = if (loginInfo.type == LoginInfoType.EMAIL) "email" else "cpr"

        val loginState = appState.loginState
        // Without a loginState nothing is requested, so the view never receives a payment
        // response.
        if (loginState != null)
        {
            loginState.userName = loginInfo.socialSecurity
            loginState.userPassWord = loginInfo.password
            loginState.userLoginProviderId = providerId
            loginState.activationCode = loginInfo.actvationCode

            // The social security value is used as the user name credential.
            getFingerPrintTransactionId(TransactionCredentials(loginInfo.socialSecurity, loginInfo.password, null, null), loginInfo.userId)
        }
    }

    override fun onGetChannelContentLink(content: String)
    {
        runOnView { view ->
            view.showUrl(content)
        }
    }

    override fun fingerPrintConfirmed()
    {
        // Decryption runs off the main thread. Its result arrives in handleLoginInfo, and its
        // failure in onDecryptError.
        showLoading(true)
        launchIO {
            decryptUserLoginInfoInteractor.run()
        }
    }

    // Only the message is carried over, and the error code is left null.
    override fun onGetGransactionIdError(error: ViewError)
    {
        runOnView { view ->
            val payment = ChannelPaymentResponse(
                    this@ChannelContentComponentPresenter.payment?.reference ?: "", ChannelResult.ERROR, ChannelErrorResponse(null, error.message))
            view.showPaymentResponse(payment)
        }
    }

    override fun onGetChannelWithRefDataLinkError(error: ViewError)
    {
        runOnView { view ->
            view.showError(error)
        }
    }

    // A decryption failure is reported as CANCELLED, not ERROR.
    override fun onDecryptError(error: ViewError)
    {
        runOnView { view ->
            val payment = ChannelPaymentResponse(this@ChannelContentComponentPresenter.payment?.reference
                    ?: "", ChannelResult.CANCELLED, null)
            view.showPaymentResponse(payment)
        }
    }

    override fun getChannel(): Channel?
    {
        return channel
    }

    fun setChannel(channel: Channel?)
    {
        this.channel = channel
    }

    override fun authUser(data: ChannelPayment)
    {
        payment = data
        // The fingerprint option counts as unavailable when there are no current settings.
        runOnView { view ->
            view.showPaymentResult(appState.currentSettings?.hasFingerprint ?: false, data.sca?.message)
        }
    }

    override fun onGetChannelWithRefDataLink(content: String)
    {
        runOnView { view ->
            view.showUrl(content)
        }
    }

    override fun onGetChannelContentItemLink(content: String)
    {
        runOnView { view ->
            view.showUrl(content)
        }
    }

    // The interactors' outputs, handed on by the request in flight.
    override fun onContentLoaded(content: String) = if (pending == 2) onGetChannelContentItemLink(content) else onGetChannelContentLink(content)

    // Reference-data links come only through this callback.
    override fun onResult(channelToken: String) = onGetChannelWithRefDataLink(channelToken)

    override fun onSuccess(response: TransactionResponse) = onGetGransactionId(response)

    // Shared errors are routed by the last request started. 4 is the transaction, 3 is the
    // reference-data link and 2 is the item link, and anything else is the content link.
    override fun onError(error: ViewError) = when (pending)
    {
        4 -> onGetGransactionIdError(error)
        3 -> onGetChannelWithRefDataLinkError(error)
        2 -> onGetChannelContentItemLinkError(error)
        else -> onGetChannelContentLinkError(error)
    }

    // The contract's first names for the calls above.
    override fun onReloadRequested() = fingerPrintError()

    // Arguments are passed by position: folderId becomes itemId, itemId becomes tag, url becomes
    // referenceData and clientId becomes notificationId.
    override fun startPayment(channel: Channel, folderId: String?, itemId: String?, url: String?, clientId: String?) = setup(channel, folderId, itemId, url, clientId)

    override fun onStartPayment() = fingerPrintConfirmed()

    override fun onCancelPayment() = verificationCancled()

    // Stores the payment, which the later transaction requests need.
    override fun onPaymentReceived(payment: ChannelPayment) = authUser(payment)
}
