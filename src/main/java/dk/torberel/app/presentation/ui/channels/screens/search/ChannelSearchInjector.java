/*
 * Hands a ChannelSearchActivity its presenter by assigning the activity's presenter field
 * directly.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

public final class ChannelSearchInjector {

    public static void injectView(ChannelSearchActivity instance, ChannelSearchPresenterContract presenter){
        instance.presenter = presenter;
    }
}
