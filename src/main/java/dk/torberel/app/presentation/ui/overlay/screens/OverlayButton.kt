package dk.torberel.app.presentation.ui.overlay.screens

import java.io.Serializable

/**
 * One action offered by the overlay sheet, shown as a button with the plain word for the action.
 */
data class OverlayButton(val action: OverlayAction) : Serializable
{
    val text: String
        get() = action.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
