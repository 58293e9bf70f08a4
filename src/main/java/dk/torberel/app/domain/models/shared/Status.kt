package dk.torberel.app.domain.models.shared

import android.os.Parcel
import android.os.Parcelable

/**
 * A status as the server sends it: type is a number whose meaning depends on the owner (payment,
 * segment, signing); important statuses are shown in red.
 */
data class Status(
    var type: Int = 0,
    var title: String? = null,
    var text: String? = null,
    var important: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeInt(if (important) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(source: Parcel): Status {
            return Status(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }
}
