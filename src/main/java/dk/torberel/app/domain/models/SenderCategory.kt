package dk.torberel.app.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A category of senders within a segment; id is what the category is fetched by.
 */
data class SenderCategory(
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
        val CREATOR: Parcelable.Creator<SenderCategory> = object : Parcelable.Creator<SenderCategory> {
            override fun createFromParcel(source: Parcel): SenderCategory {
                return SenderCategory(
                    source.readLong(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<SenderCategory?> = arrayOfNulls(size)
        }
    }
}
