/*
 * View-side callbacks on BaseView: one receives a description string to display, and the other
 * receives a URL string to show as a link.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

import dk.torberel.app.presentation.base.BaseView;

public interface PromulgationCallbacks extends BaseView
{
    public void showPromulgationText(String description);

    public void showPromulgationLink(String url);
}
