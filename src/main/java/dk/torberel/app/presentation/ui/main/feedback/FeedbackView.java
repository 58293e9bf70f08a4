/*
 * View contract for the feedback screen: switching a sending state on or off and closing the
 * screen.
 */
package dk.torberel.app.presentation.ui.main.feedback;

import dk.torberel.app.presentation.base.BaseView;

public interface FeedbackView extends BaseView {


    void setSending(boolean sending);

    void close();
}
