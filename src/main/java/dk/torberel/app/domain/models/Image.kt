/*
 * Image reference with url, text and version, made Parcelable so it can be passed between Android
 * components.
 */
package dk.torberel.app.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Image(var url: String?, var text: String? = null, var version: String? = null) : Parcelable
{
    override fun describeContents(): Int
    {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Fields are written in the order url, text, version, and createFromParcel must read them
        // back in the same order.
        parcel.writeString(url)
        parcel.writeString(text)
        parcel.writeString(version)
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image>
        {
            override fun createFromParcel(parcel: Parcel): Image
            {
                return Image(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Image?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
