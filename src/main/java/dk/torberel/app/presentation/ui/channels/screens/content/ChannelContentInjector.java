/*
 * Hands a ChannelContentActivity its presenter by assigning the activity's presenter field
 * directly.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

public final class ChannelContentInjector {

    public static void injectView(ChannelContentActivity instance, ChannelContentPresenterContract presenter){
        instance.presenter = presenter;
    }
}
