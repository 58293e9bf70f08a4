/*
 * Wraps a segment, one sender or a list of senders, tagged by a type string, and makes it
 * Parcelable. writeToParcel puts each nullable nested field behind an int flag (1 present, 0
 * absent), and the list also behind its size. CREATOR.createFromParcel reads the same sequence
 * back and hands nested objects to Segment.CREATOR and Sender.CREATOR. Both sides must stay in
 * step field by field.
 */
package dk.torberel.app.domain.models.sender

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Container representing a collection, this could be a segment, a sender or multiple senders
 */
data class CollectionContainer(val description: String?, val segment: Segment?, val sender: Sender?, val senders: List<Sender>?, val type: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.description)
        if (this.segment != null) {
            dest.writeInt(1)
            this.segment.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (this.sender != null) {
            dest.writeInt(1)
            this.sender.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (this.senders != null) {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many Sender records to
            // read; an empty list writes flag 1 and size 0.
            dest.writeInt(this.senders.size)
            for (sender in this.senders) {
                sender.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(this.type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionContainer> = object : Parcelable.Creator<CollectionContainer> {
            override fun createFromParcel(parcel: Parcel): CollectionContainer {
                val r_str = parcel.readString()
                var r_segment: Segment? = null
                if (parcel.readInt() != 0)
                    r_segment = Segment.CREATOR.createFromParcel(parcel)

                var r_sender: Sender? = null
                if (parcel.readInt() != 0)
                    r_sender = Sender.CREATOR.createFromParcel(parcel)

                var r_senders: ArrayList<Sender>? = null
                if (parcel.readInt() != 0) {
                    val r_t = parcel.readInt()
                    r_senders = ArrayList(r_t)
                    // Runs r_t times, e.g. r_t = 3 gives i = 3, 2, 1; with r_t = 0 the list stays
                    // empty but non-null.
                    for (i in r_t downTo 1)
                        r_senders.add(Sender.CREATOR.createFromParcel(parcel))
                }
                val t_str = parcel.readString()

                return CollectionContainer(r_str, r_segment, r_sender, r_senders, t_str)
            }

            override fun newArray(size: Int): Array<CollectionContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
