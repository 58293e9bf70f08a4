/*
 * Makes a customer name Parcelable so it can be passed between Android components.
 */
package dk.torberel.app.domain.models.channel

import android.os.Parcel
import android.os.Parcelable

data class ChannelCustomer(
        var name: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<ChannelCustomer> {
        override fun createFromParcel(parcel: Parcel): ChannelCustomer {
            // The name is non-null and is always written, so reading a null here means the parcel
            // is out of step and the call throws.
            return ChannelCustomer(name = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChannelCustomer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelCustomer> = Creator()
    }
}
