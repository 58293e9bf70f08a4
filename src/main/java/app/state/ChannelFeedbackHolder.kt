/*
 * Keeps a per-user feedback record in preferences, stored as JSON under a key built from the
 * current user id and rewritten after each change. Channel opens are counted until feedback is
 * given, and shouldShowFeedback turns true once the count passes ten while the feature is enabled.
 */
package app.state

import config.AppConfig
import com.google.gson.Gson
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelFeedback

class ChannelFeedbackHolder(private val prefManager: PrefManager, private val appConfig: AppConfig, private val appStateManager: AppStateManager) : ChannelFeedbackManager {
    private var feedback: ChannelFeedback? = null

    private fun saveFeedback() {
        // With no state or no current user, the key is feedback_-1.
        val key = "feedback_" + (appStateManager.state?.currentUser?.id ?: -1)
        prefManager.putString(key, Gson().toJson(feedback))
    }

    init {
        val key = "feedback_" + (appStateManager.state?.currentUser?.id ?: -1)
        // An empty stored string makes Gson return null, which is replaced by a fresh record
        // below. Only init assigns feedback, so it stays non-null afterwards.
        feedback = Gson().fromJson(prefManager.getString(key, ""), ChannelFeedback::class.java)
        if(feedback == null) {
            feedback = ChannelFeedback()
        }
    }

    override fun buildFeedbackUrl(channel: Channel?): String {

        val url = appConfig.getResourceLinks().find { it.type == "feedbackPlus" }?.link?.url ?: ""
        val servicenUrl = appConfig.getResourceLinks().find { it.type == "feedbackPlusService" }?.link?.url ?: ""

        // For a channel with id 7, the result is the service link followed by ?id=7, or just ?id=7
        // when that link is missing.
        if(channel != null) {
            return "$servicenUrl?id=${channel.id}"
        }

        return url

    }

    /**
     * Stores whether the user has given feedback and resets the channel open counter
     */
    override fun setFeedbackGiven(feedbackGiven: Boolean) {
        feedback?.let { f ->
            f.feedbackGiven = feedbackGiven
            f.channelOpens = 0
            saveFeedback()
        }
    }

    override fun isFeedbackEnabled(): Boolean {
        return appConfig.isChannelFeedbackEnabled()
    }

    /**
     * returns true if feedback is enabled, the user has opened a channel more than 10 times and have not given feedback yet
     */
    override fun shouldShowFeedback(): Boolean {
        // At 10 opens this is false; at 11 it is true.
        return feedback?.let { isFeedbackEnabled() && it.channelOpens > 10 && !it.feedbackGiven } ?: false
    }

    override fun incrementChannelOpens() {
        feedback?.let { f ->
            if(!f.feedbackGiven) {
                f.channelOpens++
                saveFeedback()
            }
        }
    }
}
