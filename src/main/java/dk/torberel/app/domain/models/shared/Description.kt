/*
 * A title and text pair that can travel in a Parcel; both may be null, and writeString and
 * readString carry a null through unchanged.
 */
package dk.torberel.app.domain.models.shared

import android.os.Parcel
import android.os.Parcelable

data class Description(
    var title: String? = null,
    var text: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(source: Parcel): Description {
            // Arguments are positional: the first string read becomes title, the second becomes
            // text.
            return Description(
                source.readString(),
                source.readString()
            )
        }
        override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
    }
}
