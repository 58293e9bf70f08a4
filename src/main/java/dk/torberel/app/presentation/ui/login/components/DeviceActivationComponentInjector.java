/*
 * Assigns an AppConfig and a DeviceActivationPresenter directly to the fields of a
 * DeviceActivationFragment. Each setter touches only one field, so the order of calls does not
 * matter.
 */
package dk.torberel.app.presentation.ui.login.components;

import config.AppConfig;

public final class DeviceActivationComponentInjector
{
    public static void injectRouter(DeviceActivationFragment fragment, AppConfig appConfig)
    {
        fragment.appConfig = appConfig;
    }

    public static void injectPresenter(DeviceActivationFragment fragment, DeviceActivationPresenter presenter)
    {
        fragment.presenter = presenter;
    }
}
