/*
 * Pairs a file extension with an optional MIME type and parcels them by hand: writeToParcel writes
 * fileExtension, then mimeType, and createFromParcel must read them back in that same order.
 */
package dk.torberel.app.domain.models.message

import android.os.Parcel
import android.os.Parcelable

data class TorberelContentType(
    var fileExtension:String,
    var mimeType:String?=null

): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileExtension)
        parcel.writeString(mimeType)
    }

    companion object CREATOR : Parcelable.Creator<TorberelContentType> {
        override fun createFromParcel(parcel: Parcel): TorberelContentType {
            // fileExtension is asserted non-null with !!, while mimeType may come back null,
            // matching its default.
            return TorberelContentType(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TorberelContentType?> = arrayOfNulls(size)
    }
}
