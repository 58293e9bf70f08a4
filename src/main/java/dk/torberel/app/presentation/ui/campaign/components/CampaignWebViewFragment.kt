/*
 * Shows one campaign's HTML in a WebView above two action buttons whose labels and visibility
 * depend on the campaign type. newInstance packs the campaign's content, type, reference and id
 * into the arguments, and the lazy properties read them back. onViewCreated injects the presenter,
 * attaches this view to it, loads the HTML and then sets up the buttons. Button taps pass the
 * stored values to the presenter, which calls back through the CampaignWebView methods. One of
 * those callbacks, finishWebView, opens a consent dialog whose accept button calls back into the
 * presenter.
 */
package dk.torberel.app.presentation.ui.campaign.components

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import dk.torberel.app.databinding.FragmentCampaignWebViewBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import sv.torberel.activities.R
import viewbinding.viewBinding

class CampaignWebViewFragment : BaseFragment(R.layout.fragment_campaign_web_view), CampaignWebView {

    @Inject
    lateinit var presenter: CampaignComponentView

    private val binding by viewBinding(FragmentCampaignWebViewBinding::bind)

    /**
     * Each argument is read on first access and is null when newInstance got a null campaign or a
     * null field.
     */
    private val htmlData by lazy { arguments?.getString("htmlData") }
    /**
     * The safe cast gives null if the entry is missing or is not a CampaignType, so null falls to
     * the else branches below.
     */
    private val campaignType by lazy { arguments?.getSerializable("campaignType") as? CampaignType }
    private val referenceData by lazy { arguments?.getString("referenceData") }
    private val campaignId by lazy { arguments?.getString("campaignId") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is used on the next line, so injection has to come first, because reading
        // an unset lateinit property throws.
        cache.inject(this)

        presenter.attachView(this)
        loadHtmlContent()
        initViews()
    }

    private fun initViews() {
        updateButtonLabels()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding) {
            registerBtn.setOnClickListener {
                presenter.showCampaignInfo(
                    campaignType,
                    referenceData,
                    campaignId,
                )
            }

            registerSkipBtn.setOnClickListener {
                presenter.openCampaign(campaignId, campaignType)
            }
        }
    }

    private fun updateButtonLabels() {
        with(binding) {
            // A null or unlisted type reaches else and leaves the button with an empty label.
            registerBtn.text = when (campaignType) {
                CampaignType.INFORMATION -> Translation.campaigns.informationBtnText
                CampaignType.NGDP -> Translation.campaigns.ngdpBtnText
                CampaignType.SEE_MORE -> Translation.campaigns.seeMoreBtnText
                CampaignType.PRIVATE_REGISTER_ALL -> Translation.campaigns.privateRegisterAlleBtnText
                else -> ""
            }

            registerSkipBtn.text = when (campaignType) {
                CampaignType.INFORMATION -> Translation.campaigns.informationSkipBtnText
                CampaignType.NGDP -> Translation.campaigns.ngdpSkipBtnText
                CampaignType.SEE_MORE -> Translation.campaigns.seeMoreSkipBtnText
                CampaignType.PRIVATE_REGISTER_ALL -> Translation.campaigns.privateRegisterAllSkipBtnText
                else -> ""
            }

            // The skip button is hidden for information campaigns
            registerSkipBtn.isVisible = when (campaignType) {
                // A null or unlisted type falls to else, so the skip button stays visible for it.
                CampaignType.INFORMATION -> false
                CampaignType.NGDP -> true
                CampaignType.SEE_MORE -> true
                CampaignType.PRIVATE_REGISTER_ALL -> true
                else -> true
            }
        }
    }

    private fun loadHtmlContent() {
        // With no HTML the WebView is never loaded and stays blank; both the base URL and the
        // history URL are passed as null.
        htmlData?.let {
            binding.webView.loadDataWithBaseURL(
                null,
                it,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    private fun openTermsUrl() {
        try {
            // If no app can handle the parsed URL, startActivity throws; the catch turns that into
            // a toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Translation.ngdp.ngdpTermsUrl))
            startActivity(intent)
        } catch (e: Exception) {
            showToast(Translation.error.unknownError)
        }
    }

    private fun navigateBack() {
        // When the host is a CampaignActivity, this runs its override, which opens the main screen
        // on Home.
        baseActivity?.onBackPressed()
    }

    override fun showWebPage() {
        Toast.makeText(requireContext(), Translation.error.unknownError, Toast.LENGTH_LONG).show()
    }

    override fun hideWebPage() {
        navigateBack()
    }

    /**
     * Accept calls showNotice with the campaign id and true, cancel only closes the dialog, and
     * the neutral button opens the terms link.
     */
    override fun finishWebView() {
        AlertDialog.Builder(requireContext())
            .setTitle(Translation.ngdp.ngdpConsentTitle)
            .setMessage(Translation.ngdp.ngdpConsentText)
            .setPositiveButton(Translation.ngdp.btnAccept) { _, _ ->
                presenter.showNotice(campaignId, true)
            }
            .setNegativeButton(Translation.defaultSection.cancel) { _, _ -> }
            .setNeutralButton(Translation.ngdp.btnTerms) { _, _ ->
                openTermsUrl()
            }
            .create()
            .show()
    }

    companion object {
        /**
         * A null campaign is accepted and yields a fragment whose arguments are all null.
         */
        fun newInstance(campaign: Campaign?): CampaignWebViewFragment {
            val args = Bundle().apply {
                putString("htmlData", campaign?.content)
                putSerializable("campaignType", campaign?.type)
                putString("referenceData", campaign?.reference)
                putString("campaignId", campaign?.id)
            }

            return CampaignWebViewFragment().apply {
                arguments = args
            }
        }
    }
}
