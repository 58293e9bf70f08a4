/*
 * Presenter contract for the reply-form screen: take the loaded message, report validation and
 * send errors, record typed values, checkbox changes and dates by field key, and send.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dk.torberel.app.domain.models.message.Message;
import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.Date;

public interface ReplyFormActions extends BasePresenter<ReplyFormView> {
    void onMessageLoaded(Message message);

    void showValidationError(String title, String message);

    void onSendClicked();

    void showSendError(String title, String message);

    // A typed value, a chosen option, and sending the form
    void onValueChanged(String key, String value);

    void onCheckChange(String key, String value);

    void submit();

    /**
     * Takes a field key like the value methods, but with a Date.
     */
    void setDeadline(String key, Date date);
}
