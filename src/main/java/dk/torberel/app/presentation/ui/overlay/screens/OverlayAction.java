/*
 * Fixed set of thirteen action constants for overlay screens.
 */
package dk.torberel.app.presentation.ui.overlay.screens;

public enum OverlayAction
{
    MOVE, DELETE, PRINT, MAIL, OPEN, READ, UNREAD, ARCHIVE, CAMERA, GALLERY, INPUT_NUMERIC, INPUT_ALPHANUMERIC, SHARE
}
