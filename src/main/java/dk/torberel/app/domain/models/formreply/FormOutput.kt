package dk.torberel.app.domain.models.formreply

/**
 * One answered field: key is the input's name.
 */
data class FormOutput(
    val key: String,
    val value: String
)
