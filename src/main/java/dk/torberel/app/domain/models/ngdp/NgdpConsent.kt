package dk.torberel.app.domain.models.ngdp

/**
 * Body of a consent update: true gives the consent, false withdraws it.
 */
data class NgdpConsent(
    val consent: Boolean
)
