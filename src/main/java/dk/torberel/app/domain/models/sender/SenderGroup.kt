package dk.torberel.app.domain.models.sender

import android.os.Parcel
import android.os.Parcelable

/**
 * A group of a sender that the user can register for; id is what the group is updated by.
 */
data class SenderGroup(
    val id: Long,
    val name: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SenderGroup> = object : Parcelable.Creator<SenderGroup> {
            override fun createFromParcel(source: Parcel): SenderGroup {
                return SenderGroup(
                    source.readLong(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<SenderGroup?> = arrayOfNulls(size)
        }
    }
}
