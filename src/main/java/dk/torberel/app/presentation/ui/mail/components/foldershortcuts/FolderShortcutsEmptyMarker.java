package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

/**
 * Declares no fields or methods; an instance carries no state.
 */
public final class FolderShortcutsEmptyMarker
{
}
