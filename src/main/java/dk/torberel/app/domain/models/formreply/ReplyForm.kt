package dk.torberel.app.domain.models.formreply

/**
 * A message's reply form; replied is null when the server leaves it out.
 */
data class ReplyForm(
    val inputs: List<FormInput> = emptyList(),
    val replied: Boolean? = null
)
