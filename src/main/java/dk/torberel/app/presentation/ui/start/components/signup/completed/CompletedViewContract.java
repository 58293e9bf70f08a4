package dk.torberel.app.presentation.ui.start.components.signup.completed;

import dk.torberel.app.presentation.base.BaseView;

/**
 * Offers two view calls: show the pending registrations, or close.
 */
public interface CompletedViewContract extends BaseView
{
    void close();
    void showCollections();
}
