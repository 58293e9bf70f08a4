/*
 * Hands a DebugFragment its users presenter by assigning the fragment's presenter field directly.
 */
package dk.torberel.app.presentation.ui.debug.components;

public final class DebugUsersComponentInjector {

    public static void injectView(DebugFragment instance, DebugUsersComponentPresenterContract presenter){
        instance.presenter = presenter;
    }
}
