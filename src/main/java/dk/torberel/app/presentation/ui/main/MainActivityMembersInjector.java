/*
 * Writes the supplied presenter straight into the MainActivity's presenter field, replacing any
 * earlier value.
 */
package dk.torberel.app.presentation.ui.main;

public final class MainActivityMembersInjector {

    public static void injectPresenter(MainActivity instance, MainPresenterApi presenter) {
        instance.presenter = presenter;
    }


}
