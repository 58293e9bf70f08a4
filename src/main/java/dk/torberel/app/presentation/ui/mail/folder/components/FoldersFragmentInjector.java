/*
 * Static setters that assign a folders fragment's app config and presenter fields directly, one
 * call for each.
 */
package dk.torberel.app.presentation.ui.mail.folder.components;

public final class FoldersFragmentInjector {
    public static void injectNavigator(FoldersComponentFragment instance, config.AppConfig navigator) {
        instance.appConfig = navigator;
    }
    public static void injectPresenter(FoldersComponentFragment instance, FoldersComponentListener inboxViewModel) {
        instance.presenter = inboxViewModel;
    }

}
