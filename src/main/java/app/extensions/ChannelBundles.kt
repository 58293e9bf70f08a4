package app.extensions

import android.os.Bundle
import dk.torberel.app.domain.models.channel.Channel

object ChannelBundles {

    /**
     * The channel goes under "channel", the key the channel screens read it back with.
     */
    fun channelBundle(channel: Channel): Bundle = Bundle().apply { putParcelable("channel", channel) }
}
