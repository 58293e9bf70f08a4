/*
 * Writes an AppConfig, a TorberelFormatter and a UserListPresenter straight into the fields of a
 * LoginComponentFragment. Each method sets one field and can be called in any order, and later
 * calls overwrite earlier values.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.TorberelFormatter;
import config.AppConfig;

public final class UserListFragmentInjector
{

    public static void injectRouter(LoginComponentFragment fragment, AppConfig appConfig)
    {
        fragment.appConfig = appConfig;
    }

    public static void injectTracker(LoginComponentFragment fragment, TorberelFormatter formatter)
    {
        fragment.formatter = formatter;
    }

    public static void injectPresenter(LoginComponentFragment fragment, UserListPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
