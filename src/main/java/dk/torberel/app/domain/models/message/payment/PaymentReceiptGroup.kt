/*
 * Pairs an optional title with its line items, and parcels them as the title, the line count, and
 * then each line through PaymentReceiptLine's own write and CREATOR.
 */
package dk.torberel.app.domain.models.message.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentReceiptGroup(
        var title: String?, // Title
        var receiptLines: List<PaymentReceiptLine> // Multiple lines with values
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentReceiptGroup> = object : Parcelable.Creator<PaymentReceiptGroup> {
            override fun createFromParcel(`in`: Parcel): PaymentReceiptGroup {
                return PaymentReceiptGroup(
                        title = `in`.readString(),
                        receiptLines = `in`.readInt().let { size -> ArrayList<PaymentReceiptLine>(size).apply { repeat(size) { add(PaymentReceiptLine.CREATOR.createFromParcel(`in`)) } } }
                )
            }

            override fun newArray(size: Int): Array<PaymentReceiptGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(receiptLines.size)
        receiptLines.forEach { receiptLine ->
            receiptLine.writeToParcel(out, 0)
        }
    }
}
