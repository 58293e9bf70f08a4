/*
 * Holds a payment's status, options, disclaimer, receipt groups, amount, notification flag and
 * optional cancel value, and carries them across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: status, options, disclaimer,
 * receipt, amount, notification, cancel. Each nullable list, the amount and cancel are preceded by
 * an int presence flag, 1 for present and 0 for null, and lists also by their size. Nested types
 * write themselves and are read back through their own CREATOR. The statusEnum extension turns the
 * raw status type into a PaymentStatus.
 */
package dk.torberel.app.domain.models.message.payment

import android.os.Parcel
import android.os.Parcelable
import dk.torberel.app.domain.models.shared.Status

data class Payment(
        var status: Status,                        // Payment status
        var options: List<PaymentOption>? = null, // List of possible payment options
        var disclaimer: String?,                   // Disclaimer
        var receipt: List<PaymentReceiptGroup>? = null, // Comprised of a list of receipt groups, that in turn contains items
        val amount: PaymentAmount? = null,         // The amount to pay with value and currency
        var notification: Boolean,
        var cancel: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            // Reads in exactly the order writeToParcel wrote, because any mismatch shifts every
            // later read; for example, null options arrive as a single 0, so the next read is
            // already the disclaimer.
            override fun createFromParcel(`in`: Parcel): Payment {
                return Payment(
                        status = Status.CREATOR.createFromParcel(`in`),
                        options = if (`in`.readInt() != 0) {
                            val size2 = `in`.readInt()
                            ArrayList<PaymentOption>(size2).apply { repeat(size2) { add(PaymentOption.CREATOR.createFromParcel(`in`)) } }
                        } else null,
                        disclaimer = `in`.readString(),
                        receipt = if (`in`.readInt() != 0) {
                            val size2 = `in`.readInt()
                            ArrayList<PaymentReceiptGroup>(size2).apply { repeat(size2) { add(PaymentReceiptGroup.CREATOR.createFromParcel(`in`)) } }
                        } else null,
                        amount = if (`in`.readInt() != 0) {
                            PaymentAmount.CREATOR.createFromParcel(`in`)
                        } else null,
                        notification = `in`.readInt() != 0,
                        cancel = if (`in`.readInt() != 0) `in`.readInt() else null)
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Status
        status.writeToParcel(out, 0)

        // Options
        options?.apply {
            // apply returns the non-null receiver, so the ?: branch writes 0 only when options is
            // null.
            out.writeInt(1)
            out.writeInt(size)
            forEach { option -> option.writeToParcel(out, 0) }
        } ?: out.writeInt(0)

        // Disclaimer
        out.writeString(disclaimer)

        // Receipt
        receipt?.apply {
            out.writeInt(1)
            out.writeInt(size)
            forEach { receiptLine ->
                receiptLine.writeToParcel(out, 0)
            }
        } ?: out.writeInt(0)

        // Amount
        amount?.apply {
            out.writeInt(1)
            this.writeToParcel(out, 0)
        } ?: out.writeInt(0)

        // Notification
        out.writeInt(if (notification) 1 else 0)

        // Cancel
        cancel?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
    }
}

// Maps the status type to the PaymentStatus with the same ordinal, anything unknown becomes other
val Payment.statusEnum: PaymentStatus
    get() {
        // Compares the raw int against each constant's declaration index, so reordering
        // PaymentStatus changes the mapping; a type with no matching ordinal, including a negative
        // one, becomes other.
        return when (status.type) {
            PaymentStatus.none.ordinal -> PaymentStatus.none

            PaymentStatus.availableOnWeb.ordinal -> PaymentStatus.availableOnWeb

            PaymentStatus.available.ordinal -> PaymentStatus.available

            PaymentStatus.pending.ordinal -> PaymentStatus.pending

            PaymentStatus.paidOrRegistered.ordinal -> PaymentStatus.paidOrRegistered

            else -> {
                PaymentStatus.other
            }
        }
    }
