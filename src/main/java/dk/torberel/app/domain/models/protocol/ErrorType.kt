/*
 * Three error severities; each constant uses the same lowercase string as its Gson name, its type
 * value and its toString result, so serialized and printed forms match.
 */
package dk.torberel.app.domain.models.protocol

import com.google.gson.annotations.SerializedName

enum class ErrorType(val type: String) {
    @SerializedName("error")
    ERROR("error"),

    @SerializedName("warning")
    WARNING("warning"),

    @SerializedName("information")
    INFORMATION("information");

    override fun toString(): String {
        return when (this) {
            ERROR -> "error"
            WARNING -> "warning"
            INFORMATION -> "information"
        }
    }
}
