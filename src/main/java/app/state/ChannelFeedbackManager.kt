/*
 * Contract for channel feedback: its URL for a nullable channel, counting channel opens and
 * recording given feedback.
 */
package app.state

import dk.torberel.app.domain.models.channel.Channel

interface ChannelFeedbackManager {
    fun buildFeedbackUrl(channel: Channel?): String

    fun setFeedbackGiven(feedbackGiven: Boolean)

    fun isFeedbackEnabled(): Boolean

    fun shouldShowFeedback(): Boolean

    fun incrementChannelOpens()
}
