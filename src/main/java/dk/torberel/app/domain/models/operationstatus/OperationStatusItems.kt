/*
 * Three nullable flags read by Gson using the JSON keys given in @SerializedName, so renaming a
 * property keeps the wire format, and an absent key leaves its flag null.
 */
package dk.torberel.app.domain.models.operationstatus

import com.google.gson.annotations.SerializedName

data class OperationStatusItems (

    @SerializedName("p3zmh66knzfk")
    val operationStatusDK: Boolean? = null,

    @SerializedName("hbylcnh2p97y")
    val operationStatusNO: Boolean? = null,

    @SerializedName("pkkgcwmdd674")
    val operationStatusSE: Boolean? = null

)
