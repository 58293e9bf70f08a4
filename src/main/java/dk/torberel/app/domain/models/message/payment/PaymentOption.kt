package dk.torberel.app.domain.models.message.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * A way to pay; type is the server's name of it, read as a Type through type().
 */
data class PaymentOption(
    var name: String? = null,
    var type: String? = null
) : Parcelable {

    enum class Type {
        Betalingsservice
    }

    /**
     * The Type with the same name as type, or null for any other type.
     */
    fun type(): Type? = Type.values().firstOrNull { it.name == type }

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = object : Parcelable.Creator<PaymentOption> {
            override fun createFromParcel(source: Parcel): PaymentOption {
                return PaymentOption(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
        }
    }
}
