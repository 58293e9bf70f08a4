/*
 * Holds an alias as name, key and value, and makes it Parcelable by writing and reading the three
 * strings in the same fixed order.
 */
package dk.torberel.app.domain.models.sender

import android.os.Parcel
import android.os.Parcelable

/**
 * Small holder model for Alias data
 */
data class Alias(
    val name: String?,
    val key: String? = "",
    var value: String? = ""
) : Parcelable {

    /**
     * Shows only the key, or an empty string when the key is null.
     */
    override fun toString(): String {
        return this.key ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.key)
        dest.writeString(this.value)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Alias> {
            override fun createFromParcel(parcel: Parcel): Alias {
                // Reads name, key and value in the order writeToParcel wrote them, so reordering
                // either side would swap fields.
                return Alias(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Alias?> {
                return arrayOfNulls(size)
            }
        }
    }
}
