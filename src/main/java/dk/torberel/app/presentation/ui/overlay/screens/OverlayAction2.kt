package dk.torberel.app.presentation.ui.overlay.screens

/** An overlay option under the name the folder details use. */
typealias OverlayAction2 = OverlayButton
