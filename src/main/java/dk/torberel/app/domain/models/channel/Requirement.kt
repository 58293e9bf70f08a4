package dk.torberel.app.domain.models.channel

import android.os.Parcel
import android.os.Parcelable

/**
 * A piece of user data a channel needs; value is null when the user has not given it, and
 * verified is null when the channel does not ask for verification.
 */
data class Requirement(
    var name: String? = null,
    var value: String? = null,
    var verified: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel; verified is written as -1 for
     * null, else 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        parcel.writeInt(verified?.let { if (it) 1 else 0 } ?: -1)
    }

    companion object CREATOR : Parcelable.Creator<Requirement> {
        override fun createFromParcel(source: Parcel): Requirement {
            return Requirement(
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == -1) null else it != 0 }
            )
        }
        override fun newArray(size: Int): Array<Requirement?> = arrayOfNulls(size)
    }
}
