/*
 * Single callback, onClose, for whatever hosts the embedded message screen.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.embedded;

public interface MessageEmbeddedHost
{
    void onClose();
}
