/*
 * Wraps the list of answered reply-form fields, one FormOutput per input.
 */
package dk.torberel.app.domain.models.formreply

data class ReplyFormOutput(
    val outputs: List<FormOutput>
)
