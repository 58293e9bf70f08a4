package dk.torberel.app.domain.models.local

/**
 * An error as the view shows it. A null title or message falls back to the generic texts;
 * shouldCloseView closes the view once the error is dismissed.
 */
data class ViewError(
    val title: String? = null,
    var message: String? = null,
    val shouldDisplay: Boolean = true,
    var shouldCloseView: Boolean = false,
    val throwable: Throwable? = null,
    val retryable: Boolean = false
)
