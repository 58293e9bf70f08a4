/*
 * Describes a segment with its categories, registration code and status, turns the integer codes
 * into enums, and makes the whole object Parcelable. writeToParcel emits id, name and type, then
 * each optional part (image, categories, registered, status) behind a 1/0 presence flag, with
 * numberOfCategories written unconditionally before the categories. CREATOR reads the identical
 * sequence back. Nested Image, SenderCategory and Status objects are written by their own
 * writeToParcel and read by their CREATORs, so both sides must change together.
 */
package dk.torberel.app.domain.models.sender

import android.os.Parcel
import android.os.Parcelable

import dk.torberel.app.domain.models.Image
import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.shared.Status

/**
 * A unique id, and a name
 * Also a count of how many categories this segment Has
 * And if this should contain an image it will be in listed here
 */
data class Segment(val id: Long, val name: String, val type: String, var image: Image? = null, val numberOfCategories: Int = 0, val categories: MutableList<SenderCategory>? = mutableListOf<SenderCategory>(), val registered: Int? = 0, val status: Status? = null) : Parcelable {

    /**
     * True only for the exact lowercase string "public".
     */
    val isPublic: Boolean
        get() = this.type == "public"

    /**
     * A null registered value counts as registered, so only an explicit 0 yields false.
     */
    val isRegistered: Boolean
        get() = this.registered == null || this.registered != 0

    val registrationEnum: Registration
        get() {
            // Codes 0 to 5 map to named states; null or any other number, e.g. 9, gives Unknown.
            return when(this.registered) {
                0 -> Registration.NotRegistered
                1 -> Registration.Registered
                2 -> Registration.PartiallyRegistered
                3 -> Registration.Mandatory
                4 -> Registration.RegisteredWithOther
                5 -> Registration.Exempt
                else -> Registration.Unknown
            }
        }

    val statusEnum: StatusEnum
        get() {
            // Codes 2, 3 and 4 all collapse to Locked; a missing status or an unlisted code gives
            // Unknown.
            return when (status?.type) {
                0 -> StatusEnum.NoStatus
                1 -> StatusEnum.UserNotVerified
                2 -> StatusEnum.Locked
                3 -> StatusEnum.Locked
                4 -> StatusEnum.Locked
                5 -> StatusEnum.NotSupported
                else -> StatusEnum.Unknown
            }
        }

    enum class Registration {
        NotRegistered,
        Registered,
        PartiallyRegistered,
        Mandatory,
        RegisteredWithOther,
        Exempt,
        Unknown
    }

    enum class StatusEnum {
        NoStatus,
        UserNotVerified,
        Locked,
        NotSupported,
        Unknown
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        dest.writeString(this.type)

        if (this.image != null) {
            dest.writeInt(1)
            // The !! is needed because image is a var, so the null check above does not smart-cast
            // it.
            this.image!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // numberOfCategories is stored apart from the list and is written even when categories is
        // null, so the count and the list size can differ.
        dest.writeInt(this.numberOfCategories)
        if (this.categories != null) {
            dest.writeInt(1)
            dest.writeInt(this.categories.size)
            for(category in this.categories) {
                category.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        // The flag lets null survive the round trip; without it a reader could not tell null from
        // 0, and isRegistered treats the two differently.
        if(this.registered != null) {
            dest.writeInt(1)
            dest.writeInt(this.registered)
        } else {
            dest.writeInt(0)
        }

        if(this.status != null) {
            dest.writeInt(1)
            this.status.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = object : Parcelable.Creator<Segment> {
            override fun createFromParcel(parcel: Parcel): Segment {
                val r_long = parcel.readLong()
                val r_str1 = parcel.readString()
                val r_str2 = parcel.readString()
                var r_image: Image? = null
                if (parcel.readInt() != 0)
                    r_image = Image.CREATOR.createFromParcel(parcel)

                val r_int = parcel.readInt()

                var r_categories: MutableList<SenderCategory>? = null
                if (parcel.readInt() != 0) {
                    val t = parcel.readInt()
                    r_categories = mutableListOf()
                    // Loops t times; categories flagged absent come back as null, not as the
                    // constructor's default empty list.
                    for (i in t downTo 1) {
                        r_categories.add(SenderCategory.CREATOR.createFromParcel(parcel))
                    }
                }

                var r_registered: Int?
                if (parcel.readInt() != 0) {
                    r_registered = parcel.readInt()
                } else {
                    r_registered = null
                }

                var r_restricted: Status? = null
                if(parcel.readInt() != 0) {
                    r_restricted = Status.CREATOR.createFromParcel(parcel)
                }

                return Segment(r_long, r_str1, r_str2, r_image, r_int, r_categories, r_registered, r_restricted)
            }

            override fun newArray(size: Int): Array<Segment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
