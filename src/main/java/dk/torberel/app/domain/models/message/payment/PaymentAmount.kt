/*
 * Holds an amount as a value with its currency, prints them as value then currency, and parcels
 * them as a double followed by a string, read back in the same order.
 */
package dk.torberel.app.domain.models.message.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentAmount(
        val value: Double, // The amount to pay
        val currency: String) : Parcelable { // The currency


    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // For example, a value of 12.5 with currency DKK gives "12.5 DKK".
        return "$value $currency"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(value)
        out.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAmount> = object : Parcelable.Creator<PaymentAmount> {
            override fun createFromParcel(`in`: Parcel): PaymentAmount {
                return PaymentAmount(value = `in`.readDouble(),
                                     currency = `in`.readString())
            }

            override fun newArray(size: Int): Array<PaymentAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
