package dk.torberel.app.domain.models.operationstatus

import m5.c_2

/**
 * Each flag defaults to null, keeping an absent status distinct from false.
 */
data class OperationStatusItems (

    @c_2("p3zmh66knzfk")
    val operationStatusDK: Boolean? = null,

    @c_2("hbylcnh2p97y")
    val operationStatusNO: Boolean? = null,

    @c_2("pkkgcwmdd674")
    val operationStatusSE: Boolean? = null

)
