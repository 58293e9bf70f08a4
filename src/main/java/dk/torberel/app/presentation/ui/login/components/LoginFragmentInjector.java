/*
 * Writes four dependencies straight into a LoginFragment's fields: AppConfig, TorberelFormatter,
 * PrefManager and LoginPresenter. Each method sets one field and can be called in any order, and a
 * second call overwrites the earlier value.
 */
package dk.torberel.app.presentation.ui.login.components;

import app.state.TorberelFormatter;
import app.state.PrefManager;
import config.AppConfig;

public final class LoginFragmentInjector
{
    public static void injectRouter(LoginFragment fragment, AppConfig appConfig)
    {
        fragment.appConfig = appConfig;
    }

    public static void injectTracker(LoginFragment fragment, TorberelFormatter formatter)
    {
        fragment.formatter = formatter;
    }

    public static void injectSettings(LoginFragment fragment, PrefManager prefManager)
    {
        fragment.prefManager = prefManager;
    }

    public static void injectPresenter(LoginFragment fragment, LoginPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
