/*
 * Writes an AppConfig and an ActivationCodePresenter straight into the matching fields of an
 * ActivationCodeFragment. The two setters are independent and may be called in either order.
 */
package dk.torberel.app.presentation.ui.login.components;

import config.AppConfig;

public final class ActivationCodeFragmentInjector
{
    public static void injectRouter(ActivationCodeFragment fragment, AppConfig appConfig)
    {
        fragment.appConfig = appConfig;
    }

    public static void injectPresenter(ActivationCodeFragment fragment, ActivationCodePresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
