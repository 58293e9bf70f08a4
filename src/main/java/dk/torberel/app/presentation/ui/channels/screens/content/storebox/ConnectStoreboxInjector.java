/*
 * Hands a ConnectStoreboxActivity its presenter by assigning the activity's presenter field
 * directly.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

public final class ConnectStoreboxInjector {

    public static void injectView(ConnectStoreboxActivity instance, ConnectStoreboxPresenterContract presenter){
        instance.presenter = presenter;
    }
}
