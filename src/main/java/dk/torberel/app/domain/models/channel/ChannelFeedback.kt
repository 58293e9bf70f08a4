/*
 * Tracks how many times a channel was opened and whether feedback was given, and is Parcelable
 * with both fields written and read in the same order.
 */
package dk.torberel.app.domain.models.channel

import android.os.Parcel
import android.os.Parcelable

data class ChannelFeedback(
        var channelOpens: Int = 0,
        var feedbackGiven: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(channelOpens)
        // The Boolean is stored as an Int, 1 or 0.
        parcel.writeInt(if (feedbackGiven) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChannelFeedback> {
        override fun createFromParcel(parcel: Parcel): ChannelFeedback {
            return ChannelFeedback(
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChannelFeedback?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelFeedback> = Creator()
    }
}
