package dk.torberel.app.presentation.ui.mail.components.maillist;

/**
 * The actions on the mail list's messages.
 */
public interface MailListActions {
    enum Action {
        OPEN, READ, MOVE, DELETE
    }
}
