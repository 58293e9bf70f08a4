/*
 * Wrapper that nests one OperationStatusItems value under the statuses property.
 */
package dk.torberel.app.domain.models.operationstatus

data class OperationStatus (
    var statuses: OperationStatusItems
)
