/*
 * Lists three rating types, with NONE as the value for no rating.
 */
package dk.torberel.app.domain.models.rating

enum class RatingType {
    RATEREMINDER,
    NPS,
    NONE
}
