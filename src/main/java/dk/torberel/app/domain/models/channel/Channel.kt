package dk.torberel.app.domain.models.channel

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.Image
import dk.torberel.app.domain.models.shared.Link

/**
 * A channel (a service shown inside the app). installed tells whether the user has added it;
 * pinned applies only where supportPinned is true.
 */
data class Channel(
    var id: Int = 0,
    var name: String = "",
    var payoff: String = "",
    var description: String? = null,
    var customer: ChannelCustomer? = null,
    var installed: Boolean = false,
    var logo: Image? = null,
    var image: Image? = null,
    var background: ChannelColor = ChannelColor(),
    var privacy: Link? = null,
    var requirements: List<Requirement>? = null,
    var supportPinned: Boolean? = null,
    var pinned: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel. Each nullable object is preceded
     * by a 1/0 presence flag, the requirements also by their count; a nullable Boolean is written
     * as -1 for null, else 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(payoff)
        parcel.writeString(description)
        customer?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (installed) 1 else 0)
        logo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        background.writeToParcel(parcel, 0)
        privacy?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        requirements?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (requirement in it) requirement.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(supportPinned?.let { if (it) 1 else 0 } ?: -1)
        parcel.writeInt(pinned?.let { if (it) 1 else 0 } ?: -1)
    }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(source: Parcel): Channel {
            // name and payoff are never written null, so !! throws only on a parcel not written by
            // writeToParcel.
            return Channel(
                id = source.readInt(),
                name = source.readString()!!,
                payoff = source.readString()!!,
                description = source.readString(),
                customer = if (source.readInt() != 0) ChannelCustomer.CREATOR.createFromParcel(source) else null,
                installed = source.readInt() != 0,
                logo = if (source.readInt() != 0) Image.CREATOR.createFromParcel(source) else null,
                image = if (source.readInt() != 0) Image.CREATOR.createFromParcel(source) else null,
                background = ChannelColor.CREATOR.createFromParcel(source),
                privacy = if (source.readInt() != 0) Link.createFromParcel(source) else null,
                requirements = if (source.readInt() != 0) {
                    val size = source.readInt()
                    ArrayList<Requirement>(size).apply { repeat(size) { add(Requirement.createFromParcel(source)) } }
                } else null,
                supportPinned = source.readInt().let { if (it == -1) null else it != 0 },
                pinned = source.readInt().let { if (it == -1) null else it != 0 }
            )
        }
        override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
    }
}
