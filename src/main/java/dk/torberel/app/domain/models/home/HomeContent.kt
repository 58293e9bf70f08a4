package dk.torberel.app.domain.models.home

/**
 * What a channel shows on the home screen.
 */
data class HomeContent(
    var control: Control
)
