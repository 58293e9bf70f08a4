/*
 * Marker type that adds nothing beyond UpdateReplyInteractor's own contract.
 */
package dk.torberel.app.mail.domain.interactors.message.reply;

public interface ReplyInteractor extends UpdateReplyInteractor {
}
