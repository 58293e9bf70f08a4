package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

/**
 * The kinds of item the vault keeps.
 */
enum class EkeyDetailType
{
    NOTE, PIN, LOGIN
}
