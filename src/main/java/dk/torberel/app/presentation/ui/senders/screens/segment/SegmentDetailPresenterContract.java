/*
 * Presenter calls for a segment detail screen: a new segment id, a Segment to show or show status
 * for, back presses, and start and stop hooks.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.domain.models.sender.Segment;
import dk.nodes.arch.presentation.base.BasePresenter;

public abstract interface SegmentDetailPresenterContract extends BasePresenter<SegmentDetailViewContract>
{
    void onSegmentIdChanged(long id);
    void showSegment(Segment segment);
    void onBackPressed();
    void showStatus(Segment segment);

    void onStart();
    void onStop();
}
