/*
 * View contract for browsing senders. It extends both BaseView and ProgressView and receives the
 * list of senders to display.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.BaseView;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface BrowseCategoryView extends BaseView ,ProgressView
{
    void showSenders(List<Sender> senders);
}
