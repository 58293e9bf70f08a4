/*
 * Holds a receipt line as a name and a value, both strings, parcelled as name then value and read
 * back in that order by CREATOR.
 */
package dk.torberel.app.domain.models.message.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentReceiptLine(
        var name: String, // Name of receipt line item
        var value: String // Value of receipt line items in the group

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReceiptLine> = object : Parcelable.Creator<PaymentReceiptLine> {
            override fun createFromParcel(`in`: Parcel): PaymentReceiptLine {
                return PaymentReceiptLine(
                        name = `in`.readString(),
                        value = `in`.readString())
            }

            override fun newArray(size: Int): Array<PaymentReceiptLine?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match createFromParcel; swapping these writes would swap name and value
        // when the line is read back.
        out.writeString(name)
        out.writeString(value)
    }
}
