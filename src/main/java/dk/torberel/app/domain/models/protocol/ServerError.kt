/*
 * Error reported by the server, made Parcelable so it can be passed between Android components.
 * writeToParcel and createFromParcel must keep the same field order: id, type name, code, a
 * presence flag and then the Description, and finally debug.
 */
package dk.torberel.app.domain.models.protocol

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.shared.Description

data class ServerError(
    var id: String?,
    var type: ErrorType,
    var code: Int = -1,
    var description: Description? = null,
    var debug: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum is written by name and read back with ErrorType.valueOf, so renaming a constant
        // breaks reading parcels written under the old name.
        parcel.writeString(type.name)
        parcel.writeInt(code)
        // A leading 1 or 0 tells createFromParcel whether a Description follows; it treats any
        // nonzero value as present.
        if (description != null) {
            parcel.writeInt(1)
            description!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(debug)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<ServerError> {
        override fun createFromParcel(parcel: Parcel): ServerError {

            return ServerError(
                parcel.readString(),
                ErrorType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    Description.CREATOR.createFromParcel(
                        parcel
                    )
                } else
                    null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServerError?> = arrayOfNulls(size)
    }
}
