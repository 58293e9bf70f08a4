/*
 * Fills three fields of a StartActivity by plain assignment: injectPresenter sets presenter,
 * injectHelper sets appConfig, and injectRouter sets userManager. They may be called in any order,
 * since none reads another.
 */
package dk.torberel.app.presentation.ui.start.screens;

import app.state.UserManager;
import config.AppConfig;

public final class StartActivityInjector
{

    public static void injectPresenter(StartActivity activity, StartPresenterContract presenter) {
        activity.presenter = presenter;
    }

    public static void injectHelper(StartActivity activity, AppConfig appConfig) {
        activity.appConfig = appConfig;
    }

    public static void injectRouter(StartActivity activity, UserManager userManager) {
        activity.userManager = userManager;
    }
}
