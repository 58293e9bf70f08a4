/*
 * Routes campaign actions from a web page to three interactors and sends their results back to the
 * view. openCampaign and showCampaignInfo branch on CampaignType, and most branches end by running
 * CampaignStateInteractor on an IO coroutine. The other two interactors report back through their
 * Output callbacks: success re-runs campaign registration, and failure calls showWebPage. The
 * one-argument onResult hides the page.
 */
package dk.torberel.app.presentation.ui.campaign.components

import config.AppConfig
import app.notification.NotificationManager2
import dk.torberel.app.domain.interactors.campaign.CampaignStateInteractor
import dk.torberel.app.domain.interactors.user.ngdp.RegisterNgdpConsentInteractor
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.domain.models.notification.ChannelData
import dk.torberel.app.senders.interactors.register.RegisterAllPrivateSendersInteractor
import dk.nodes.arch.presentation.base.BasePresenterImpl

class CampaignWebViewPresenter(private val campaignStateInteractor: CampaignStateInteractor, private val appConfig: AppConfig, private val notificationManager: NotificationManager2, private val registerNgdpConsentInteractor: RegisterNgdpConsentInteractor, private val registerAllPrivateSendersInteractor: RegisterAllPrivateSendersInteractor) : BasePresenterImpl<CampaignWebView>(), CampaignComponentView, CampaignStateInteractor.Output, RegisterNgdpConsentInteractor.Output, RegisterAllPrivateSendersInteractor.Output
{
    // URL scheme of the current country's app
    private val appScheme: String
        get() = if (appConfig.isDenmark())
        {
            "eboksdk"
        }
        else
        {
            // Any country that is neither Denmark nor Norway falls back to "eboksse".
            if (appConfig.isNorway())
            {
                "eboksno"
            }
            else
            {
                "eboksse"
            }
        }

    // Registers this presenter as the output of all three interactors, so each of their callbacks
    // lands in this class.
    init
    {
        campaignStateInteractor.setOutput(this)
        registerNgdpConsentInteractor.setOutput(this)
        registerAllPrivateSendersInteractor.setOutput(this)
    }

    override fun openCampaign(reference: String?, campaignType: CampaignType?)
    {
        // On the open path, PrivateSenders and URL register with skip set to true, and NGDPConsent
        // registers consent with register set to false. None or null only hides the page, and
        // Department does nothing here.
        when (campaignType)
        {
            CampaignType.PrivateSenders -> registerCampaign(reference, true)
            CampaignType.URL -> handleCampaignUrl(reference, true, null)
            CampaignType.NGDPConsent -> handleNgdpConsent(false, reference)
            CampaignType.None, null -> goToMain()
            else -> {}
        }
    }

    override fun showCampaignInfo(campaignType: CampaignType?, url: String?, reference: String?)
    {
        // On the info path, Department registers with skip set to false. None, null and any other
        // type do nothing.
        when (campaignType)
        {
            CampaignType.PrivateSenders -> registerAllPrivateSenders(reference)
            CampaignType.URL -> handleCampaignUrl(reference, false, url)
            CampaignType.NGDPConsent -> handleNgdpConsent(true, reference)
            CampaignType.Department -> registerCampaignNoSkip(reference)
            else -> {}
        }
    }

    // Hides the page whether result is true or false.
    override fun onResult(result: Boolean)
    {
        goToMain()
    }

    override fun registerNgdpConsent(id: String?, register: Boolean)
    {
        // The input is set before execute inside the same coroutine, so execute works on this
        // request.
        launchIO {
            registerNgdpConsentInteractor.setInput(RegisterNgdpConsentInteractor.Input(register, id))
            registerNgdpConsentInteractor.execute()
        }
    }

    // The page's consent dialog accepts through showNotice: it registers the consent.
    override fun showNotice(message: String?, isError: Boolean)
    {
        registerNgdpConsent(message, isError)
    }

    private fun goToMain()
    {
        runOnView {
            it.hideWebPage()
        }
    }

    private fun registerAllPrivateSenders(campaingId: String?)
    {
        launchIO {
            registerAllPrivateSendersInteractor.setInput(RegisterAllPrivateSendersInteractor.Input(campaingId))
            registerAllPrivateSendersInteractor.execute()
        }
    }

    private fun registerCampaign(id: String?, skip: Boolean)
    {
        launchIO {
            campaignStateInteractor.setInput(CampaignStateInteractor.Input(id, skip))
            campaignStateInteractor.execute()
        }
    }

    private fun registerCampaignNoSkip(reference: String?)
    {
        registerCampaign(reference, false)
    }

    private fun handleNgdpConsent(dialogMode: Boolean, reference: String?)
    {
        // dialogMode is true only on the showCampaignInfo path. There it closes the web view with
        // finishWebView instead of registering.
        if (dialogMode)
        {
            showNgdpConsentDialog()
        }
        else
        {
            // dialogMode is false in this branch, so consent is always registered with register
            // set to false.
            registerNgdpConsent(reference, dialogMode)
        }
    }

    private fun handleCampaignUrl(reference: String?, isOpen: Boolean, url: String?)
    {
        if (!isOpen)
        {
            // Handle URL here

            if (url != null && url.startsWith("$appScheme://channels"))
            {
                val channelId = try
                {
                    url.substringAfter("$appScheme://channels/").substringBefore("?").toInt()
                }
                catch (e: Exception)
                {
                    -999
                }

                // The reference is everything after the first "reference=", so any later query
                // parameters stay attached to it. In the earlier example it is "abc".
                notificationManager.setChannelData(ChannelData(channelId, if (url.contains("reference=")) url.substringAfter("reference=") else null))
            }
            else if (url != null && url.contains("http"))
            {
                notificationManager.setPayload(url)
            }
        }
        // Runs on both the open and info paths, with isOpen passed as the skip flag.
        registerCampaign(reference, isOpen)
    }

    private fun showError()
    {
        runOnView {
            it.showWebPage()
        }
    }

    private fun showNgdpConsentDialog()
    {
        runOnView {
            it.finishWebView()
        }
    }

    // On success the campaign is registered with the skip flag the interactor reported. On failure
    // the web page is shown again.
    override fun onRegisterResult(result: Boolean, reference: String?, isSkipped: Boolean)
    {
        if (result)
        {
            registerCampaign(reference, isSkipped)
        }
        else
        {
            showError()
        }
    }

    override fun onResult(result: Boolean, reference: String?)
    {
        // On success the campaign is registered without skip. On failure the page is shown again.
        if (result)
        {
            registerCampaign(reference, false)
        }
        else
        {
            showError()
        }
    }
}
