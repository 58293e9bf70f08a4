/*
 * Makes a category id and its list of channels Parcelable so they can travel in Android bundles or
 * intents. Writing puts the id first, then the list size, then each channel in list order. Reading
 * in the Creator consumes the parcel in that same order and rebuilds each channel through
 * Channel.createFromParcel, so any change to one side must be mirrored on the other.
 */
package dk.torberel.app.domain.models.channel

import android.os.Parcel
import android.os.Parcelable

data class ChannelCategoryItem(
        var id: Int,
        var data: List<Channel>): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        // The size is written before the items so the reader knows how many channels to pull back
        // out.
        dest.writeInt(this.data.size)
        for(item in data){
            item.writeToParcel(dest, 0)
        }
    }

    class Creator : Parcelable.Creator<ChannelCategoryItem> {
        override fun createFromParcel(parcel: Parcel): ChannelCategoryItem {
            val id = parcel.readInt()
            val size = parcel.readInt()
            val data = ArrayList<Channel>(size).also {
                var count = size
                // Counts down from the stored size, reading one channel per pass; a size of 0
                // gives an empty list.
                while(count != 0){
                    it.add(Channel.createFromParcel(parcel))
                    count--
                }
            }
            return ChannelCategoryItem(id, data)
        }

        override fun newArray(size: Int): Array<ChannelCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field by name when it unparcels the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelCategoryItem> = Creator()
    }


}
