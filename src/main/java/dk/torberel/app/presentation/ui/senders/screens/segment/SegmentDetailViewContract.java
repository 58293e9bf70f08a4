/*
 * Adds to BaseView the segment screen's calls: show a Segment, close, show or hide loading, enable
 * or disable, show a message or error, and switch between content and empty.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.domain.models.sender.Segment;
import dk.torberel.app.presentation.base.BaseView;

public interface SegmentDetailViewContract extends BaseView
{
    void showSegmentDetails(Segment segment);
    void close();

    void showLoading();
    void hideLoading();
    void setEnabled(boolean enabled);

    void showMessage(String message);
    void showError(String message);

    void showContent();
    void showEmpty();
}
