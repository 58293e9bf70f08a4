package dk.torberel.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.sender.Sender

/**
 * A category of senders within a segment; id is what the category is fetched by, and the fetched
 * category holds its senders.
 */
data class SenderCategory(
    val id: Long,
    val name: String? = null,
    val senders: List<Sender>? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeTypedList(senders)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SenderCategory> = object : Parcelable.Creator<SenderCategory> {
            override fun createFromParcel(source: Parcel): SenderCategory {
                return SenderCategory(
                    source.readLong(),
                    source.readString(),
                    source.createTypedArrayList(Sender.CREATOR)
                )
            }

            override fun newArray(size: Int): Array<SenderCategory?> = arrayOfNulls(size)
        }
    }
}
