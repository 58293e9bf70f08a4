/*
 * Declares no fields or methods and cannot be subclassed.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

public final class SenderCarouselConstants {
}
