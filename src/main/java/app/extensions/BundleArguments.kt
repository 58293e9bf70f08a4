package app.extensions

import android.os.Bundle
import android.os.Parcelable

/**
 * Screen arguments kept as one Parcelable under the key "arguments" of the Bundle.
 */
interface BundleArguments : Parcelable {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("arguments", this@BundleArguments) }
}
