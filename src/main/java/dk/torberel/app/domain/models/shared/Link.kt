package dk.torberel.app.domain.models.shared

import android.os.Parcel
import android.os.Parcelable

/**
 * A link with its button text; a null text makes the caller use its default text.
 */
data class Link(
    var url: String? = null,
    var text: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(source: Parcel): Link {
            return Link(
                source.readString(),
                source.readString()
            )
        }
        override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
    }
}
