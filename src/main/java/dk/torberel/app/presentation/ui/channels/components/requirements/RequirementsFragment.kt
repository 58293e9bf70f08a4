/*
 * Shows the requirements a channel asks of the user's profile and lets the user either allow the
 * channel or go update their profile. The fragment injects and attaches its presenter, passes it
 * the channel from its arguments, and the presenter calls back into showChannel and
 * showRequirements to fill the screen. showChannel sets the header and points the action button at
 * the profile screen. showRequirements then decides between that update path and the allow path,
 * and fills the list through the inner adapter. Both callbacks set a click listener on the same
 * action button, so whichever runs last decides what a tap does.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.IntentBuilder
import app.extensions.inflate
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.Requirement
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.ui.profile.screens.myinfo.MyInfoActivity
import javax.inject.Inject
import sv.torberel.activities.R

/**
 * Fragment for displaying and handling channel requirements.
 */
class RequirementsFragment : 
    BaseFragment(), 
    ChannelRequirementsView {
    
    /**
     * Set by cache.inject in onViewCreated; reading it earlier throws, as it is lateinit.
     */
    @Inject
    lateinit var presenter: ChannelRequirementsPresenter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_channel_requirements_component, container, false)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Injection must come before attachView, since presenter is not initialised until this
        // call.
        cache.inject(this)
        presenter.attachView(this)
        
        // Close button
        requireView().findViewById<Button>(ViewIds.closeButton).setOnClickListener {
            // Closing is routed through the activity's back handling rather than finishing it
            // directly.
            baseActivity?.onBackPressed()
        }
        
        // Load requirements from channel passed via arguments
        val channel = arguments?.getParcelable<Channel>("channel")

        // Without a "channel" argument nothing is loaded, and the screen keeps the inflated
        // layout's defaults.
        if (channel != null) {
            presenter.loadRequirements(channel)
        }
    }
    
    /**
     * Builds the header from the channel and makes the action button open the profile screen with
     * this channel attached.
     */
    override fun showChannel(channel: Channel) {
        val name = channel.name
        // A null requirements list counts as having none, the same as an empty one.
        val hasReqs = channel.requirements?.isNotEmpty() == true
        val customerName = channel.customer?.name ?: ""
        setDrawerHeader(name, hasReqs, customerName)
        val updateProfileButton = view?.findViewById<Button>(ViewIds.actionButton)
        updateProfileButton?.setOnClickListener {
            // The activity can be gone by the time of the tap, in which case the tap does nothing.
            val activity = baseActivity ?: return@setOnClickListener
            IntentBuilder(activity)
                .target(MyInfoActivity::class.java)
                .extra("channel", channel)
                .start()
            // The current activity is finished after the new one starts, so going back from the
            // profile screen does not return here.
            activity.finish()
        }
    }
    
    /**
     * Chooses between the update-profile path and the allow path, then fills the list; the URL and
     * names are only used on the allow path.
     */
    override fun showRequirements(requirements: List<Requirement>, privacyUrl: String?, customerName: String, channelName: String) {
        // Check if any requirement has an unverified value (verified != true)
        val hasUnverifiedRequirements = requirements.any { 
            // A null verified flag counts as not unverified, so only an explicit false (or other
            // non-true value) switches the screen to the update-profile path.
            // A missing value switches it too.
            it.value.isNullOrBlank() || it.verified != null && it.verified != true
        }
        
        // Some requirement is unverified: ask the user to update the profile instead of allowing
        if (hasUnverifiedRequirements) {
            // The update path keeps whatever listener showChannel set on this button and only
            // changes its text.
            val updateProfileButton = view?.findViewById<Button>(ViewIds.actionButton)
            updateProfileButton?.text = Translation.channels.updateProfile
            
            // Only the allow path calls setupPrivacyTerms, so the privacy text stays hidden here.
            view?.findViewById<TextView>(ViewIds.privacyTermsText)?.isVisible = false
        } else {
            val updateProfileButton = view?.findViewById<Button>(ViewIds.actionButton)
            updateProfileButton?.text = Translation.channels.allowButton
            
            // This replaces the profile-opening listener from showChannel if that ran earlier.
            updateProfileButton?.setOnClickListener {
                // Signal parent to refresh channel data
                ChannelOverviewFragment.setRefreshOnResume(true)
                
                // The refresh flag is set before the activity finishes, so it is already in place
                // when the finish happens.
                finishActivity(android.app.Activity.RESULT_OK)
            }
            
            setupPrivacyTerms(privacyUrl, customerName, channelName)
        }
        
        // With an empty list the RecyclerView gets no layout manager or adapter and shows no rows.
        if (requirements.isNotEmpty()) {
            view?.findViewById<RecyclerView>(ViewIds.requirementsList)?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = RequirementsAdapter(requirements)
            }
        } 
    }

    /**
     * The name parameter is the customer name and fills the [customername] placeholder.
     */
    private fun setupPrivacyTerms(policyUrl: String?, name: String, channelName: String) {
        val privacyTextView = view?.findViewById<TextView>(ViewIds.privacyTermsText)
        
        // Show/hide based on whether URL exists
        privacyTextView?.isVisible = !policyUrl.isNullOrBlank()
        
        // Set text using template with placeholders
        privacyTextView?.text = Translation.channels.installPrivacyTerms
            .replace("[channelname]", channelName)
            .replace("[customername]", name)
        
        // Handle click to open privacy URL
        privacyTextView?.setOnClickListener {
            try {
                // Uri.parse gets the URL as given; any exception thrown while parsing or starting
                // the intent is caught below.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))
                startActivity(intent)
            } catch (e: Exception) {
                // This covers, for example, the case where no installed app can open the link.
                showToast(Translation.error.unknownError)
            }
        }
    }
    
    private fun setDrawerHeader(channelName: String, hasRequirements: Boolean, customerName: String) {
        // If the view is already gone, the header is simply not set.
        val headerTextView = view?.findViewById<TextView>(ViewIds.headerText) ?: return
        val header: String
        // Both branches fill the same two placeholders; only the template differs. For example, a
        // channel "News" with requirements uses drawerHeaderText with [channelname] replaced by
        // "News".
        if (hasRequirements) {
            val title = Translation.channels.drawerHeaderText
                .replace("[channelname]", channelName)
                .replace("[customername]", customerName)
            header = title
        } else {
            val title = Translation.channels.drawerHeaderTextNoReqs
                .replace("[channelname]", channelName)
                .replace("[customername]", customerName)
            header = title
        }
        headerTextView.text = header
    }
    
    /**
     * Binds a fixed list; the row count is the list size and never changes for this adapter.
     */
    inner class RequirementsAdapter(
        private val requirements: List<Requirement>
    ) : RecyclerView.Adapter<RequirementsAdapter.RequirementViewHolder>() {
        
        inner class RequirementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            
            fun bind(requirement: Requirement) {
                val hasValue = !requirement.value.isNullOrBlank()
                // A null flag is treated as verified. Only a non-null value other than true marks
                // the row as needing verification.
                val isUnverified = requirement.verified != null && requirement.verified != true
                
                // Missing rows show name and status, filled rows show name, value and verified icon
                itemView.findViewById<TextView>(ViewIds.missingNameText)?.visibility = if (hasValue) View.GONE else View.VISIBLE
                // Every visibility is set on each bind because holders are recycled, and a row may
                // still show an earlier requirement's views.
                itemView.findViewById<TextView>(ViewIds.statusText)?.visibility = if (hasValue) View.GONE else View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.nameText)?.visibility = if (hasValue) View.VISIBLE else View.GONE
                itemView.findViewById<TextView>(ViewIds.valueText)?.visibility = if (hasValue) View.VISIBLE else View.GONE
                itemView.findViewById<ImageView>(ViewIds.verifiedIcon)?.visibility = if (hasValue) View.VISIBLE else View.GONE
                
                // The value counts as missing when it is null or blank, for example "  ".
                if (!hasValue) {
                    // Set data
                    itemView.findViewById<TextView>(ViewIds.missingNameText)?.text = requirement.name
                    itemView.findViewById<TextView>(ViewIds.statusText)?.text = Translation.channels.missing
                } else {
                    // Set data
                    itemView.findViewById<TextView>(ViewIds.nameText)?.text = requirement.name
                    itemView.findViewById<TextView>(ViewIds.valueText)?.text = requirement.value
                    
                    // These two lines override the defaults set above for filled rows. For
                    // example, value "x" with verified false hides the icon and shows the status;
                    // with verified null or true the icon stays visible.
                    itemView.findViewById<ImageView>(ViewIds.verifiedIcon)?.visibility = if (isUnverified) View.GONE else View.VISIBLE
                    itemView.findViewById<TextView>(ViewIds.statusText)?.visibility = if (isUnverified) View.VISIBLE else View.GONE
                    
                    // In this branch the value is non-blank, so the drawerNeedsVerification text
                    // is the one chosen.
                    itemView.findViewById<TextView>(ViewIds.statusText)?.text = if (requirement.value == null) Translation.channels.missing else Translation.channels.drawerNeedsVerification
                }
            }
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder {
            // Each row uses the shared box-row layout; the view type is ignored because there is
            // only one.
            val view = parent.inflate(R.layout.viewholder_channel_setting_boxrow)
            return RequirementViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
            holder.bind(requirements[position])
        }
        
        override fun getItemCount(): Int = requirements.size
    }
}
