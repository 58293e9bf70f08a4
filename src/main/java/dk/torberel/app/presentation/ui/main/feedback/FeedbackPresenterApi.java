/*
 * Presenter contract bound to FeedbackView that accepts the feedback text to send.
 */
package dk.torberel.app.presentation.ui.main.feedback;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface FeedbackPresenterApi extends BasePresenter<FeedbackView> {

    void sendFeedback(String feedback);

}
