package dk.torberel.app.domain.models.shared

import android.os.Parcel
import android.os.Parcelable

/**
 * A sender's address. No field of it is read by the app, so none is kept; it only travels with
 * its Sender.
 */
class Address : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(source: Parcel): Address = Address()
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
