/*
 * Wraps a message's signing Status so that it can travel in a Parcel inside Message.
 */
package dk.torberel.app.domain.models.message

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.shared.Status

/**
 * Signing state of a message: status type 2 means it can be signed.
 */
data class Sign(
    var status: Status
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the Status, with no presence flag of its own; Message writes that flag
        // before calling this.
        status.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<Sign> {
        override fun createFromParcel(source: Parcel): Sign = Sign(Status.createFromParcel(source))
        override fun newArray(size: Int): Array<Sign?> = arrayOfNulls(size)
    }
}
