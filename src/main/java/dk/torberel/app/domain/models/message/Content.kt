/*
 * Holds metadata for one piece of content (id, title, size, type details and a URL string) and
 * parcels it by hand so Android can pass it through a Parcel. writeToParcel writes the fields in
 * declaration order, and createFromParcel must read them back in exactly that order, so the two
 * lists have to change together.
 */
package dk.torberel.app.domain.models.message

import android.os.Parcel
import android.os.Parcelable

data class Content(
    var id:String,
    var title:String,
    var fileSize:Long,
    var fileExtension:String?,
    var mimeType:String?,
    var encoding:String?,
    var contentUrlMock:String?,
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(fileSize)
        parcel.writeString(fileExtension)
        parcel.writeString(mimeType)
        parcel.writeString(encoding)
        parcel.writeString(contentUrlMock)
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        /**
         * id and title are read with !!, so a parcel holding null in either slot throws
         * NullPointerException instead of producing a Content.
         */
        override fun createFromParcel(source: Parcel): Content {
            return Content(
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }
        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
