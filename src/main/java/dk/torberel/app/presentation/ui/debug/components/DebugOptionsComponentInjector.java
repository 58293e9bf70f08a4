/*
 * Hands a DebugPanelFragment its options presenter by assigning the fragment's presenter field
 * directly.
 */
package dk.torberel.app.presentation.ui.debug.components;

public final class DebugOptionsComponentInjector {

    public static void injectView(DebugPanelFragment instance, DebugOptionsComponentPresenterContract presenter){
        instance.presenter = presenter;
    }
}
