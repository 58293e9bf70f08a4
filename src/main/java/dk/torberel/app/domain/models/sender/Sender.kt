/*
 * Sender is a sender model that Gson can fill from JSON, with unreadCount mapped onto
 * unreadMessageCount, and that Android can pass through a Parcel. writeToParcel writes the fields
 * in a fixed order, with each nullable object preceded by a 1 or 0 presence flag. The Parcel
 * constructor reads them back in exactly that order, and CREATOR hands that constructor to the
 * framework. Any field that is added must be written and read at the same position in both.
 */
package dk.torberel.app.domain.models.sender

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.Image
import dk.torberel.app.domain.models.shared.Address
import dk.torberel.app.domain.models.shared.Description
import dk.torberel.app.domain.models.shared.Status
import com.google.gson.annotations.SerializedName

data class Sender(
    var id: Long,
    var name: String = "",
    var logo: Image? = null,
    var description: Description? = null,
    var address: Address? = null,
    val type: String? = null,
    var authority: Int = 0,
    var groups: List<SenderGroup>? = null,
    var registered: Int? = 0,
    @SerializedName(value = "unreadCount")
    var unreadMessageCount: Int = 0,
    var status: Status? = null
    // The ids of the groups the user is registered for.
    , var registeredGroups: List<Long>? = null
) : Parcelable
{

    fun isPublic() = if(type == "public") true else false
    // A null value counts as registered, so only an explicit 0 means not registered: null gives
    // true, 0 gives false and 2 gives true.
    fun isRegistered(): Boolean = registered == null || registered != 0

    // The reads follow the order in writeToParcel, and each flag decides whether the value after
    // it is read.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
        description = if (parcel.readInt() != 0) Description.CREATOR.createFromParcel(parcel) else null,
        address = if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
        type = parcel.readString(),
        authority = parcel.readInt(),
        groups = if (parcel.readInt() != 0) {
            // groups are written as a count followed by each entry
            val size = parcel.readInt()
            // The list is sized from the written count, so three groups are written as 1, 3 and
            // then three entries.
            ArrayList<SenderGroup>(size).apply { repeat(size) { add(SenderGroup.CREATOR.createFromParcel(parcel)) } }
        } else null,
        registered = if (parcel.readInt() != 0) parcel.readInt() else null,
        unreadMessageCount = parcel.readInt(),
        status = if (parcel.readInt() != 0) Status.CREATOR.createFromParcel(parcel) else null
        , registeredGroups = parcel.createLongArray()?.toList()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
        logo?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)
        description?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)
        address?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)
        writeString(type)
        writeInt(authority)
        groups?.let {
            writeInt(1)
            writeInt(it.size)
            for(e in it) e.writeToParcel(this, 0)
        } ?: writeInt(0)
        // The flag keeps null apart from 0, which isRegistered treats differently.
        registered?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(unreadMessageCount)

        status?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: writeInt(0)
        // writeLongArray marks a null array, and createLongArray returns null for it, so a null
        // list comes back as null.
        writeLongArray(registeredGroups?.toLongArray())
    }


    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so Parcelable code can find it as Sender.CREATOR.
    companion object CREATOR : Parcelable.Creator<Sender> {
        override fun createFromParcel(parcel: Parcel): Sender {
            return Sender(parcel)
        }

        override fun newArray(size: Int): Array<Sender?> {
            return arrayOfNulls(size)
        }
    }
}
