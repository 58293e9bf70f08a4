/*
 * Sets the AppConfig field of a NewUserFragment directly, so that field must be visible to this
 * package.
 */
package dk.torberel.app.presentation.ui.login.components;

import config.AppConfig;

public final class ActivationCodeComponentInjector
{
    public static void injectPresenter(NewUserFragment fragment, AppConfig appConfig)
    {
        fragment.appConfig = appConfig;
    }
}
