package dk.torberel.app.presentation.ui.senders.components.list

// The sender list sorts names in lower case; the standard library's toLowerCase is retired.
internal fun String.toLowerCase(): String = lowercase()
