/*
 * Holds a channel colour as optional rgb or rgba text and turns it into an Android colour int,
 * falling back to white. It is Parcelable, and both strings are written and read back in the same
 * order.
 */
package dk.torberel.app.domain.models.channel

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

data class ChannelColor(
        val rgb: String? = null,
        val rgba: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rgb)
        parcel.writeString(rgba)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A non-blank rgb is tried first, then a non-blank rgba; if both are null or blank the result
     * is white.
     */
    val color: Int get() {
        try{
            rgb?.let { temp->
                if(temp.isNotBlank()){
                    // The rgb value may come with or without a leading '#', so "FF0000" is parsed
                    // as "#FF0000".
                    return if(temp.startsWith("#")) Color.parseColor(rgb) else Color.parseColor("#$rgb")
                }
            }
            rgba?.let { temp->
                if(temp.isNotBlank()){
                    return Color.parseColor(rgba)
                }
            }
            return Color.WHITE
        }
        catch(ex:Exception){
            return Color.WHITE
        }
    }

    class Creator : Parcelable.Creator<ChannelColor> {
        override fun createFromParcel(parcel: Parcel): ChannelColor {
            return ChannelColor(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ChannelColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelColor> = Creator()
    }
}
