/*
 * Sets a WebContentFragment's presenter field, typed ChannelContentPresenter2, by plain
 * assignment, replacing any earlier one.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web;

public final class ChannelContentComponentInjector
{
    public static void injectPresenter(WebContentFragment fragment, ChannelContentPresenter2 presenter)
    {
        fragment.presenter = presenter;
    }
}
