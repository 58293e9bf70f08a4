/*
 * Field-injection helpers for ProtectedMessageFragment that set its appConfig, presenter and
 * navigator fields directly. Each helper writes one package-visible field, so they can run in any
 * order.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage;

import config.AppConfig;
import dk.torberel.app.presentation.base.ToggleableView;

public final class ProtectedMessageInjector
{
    /**
     * The parameter is named openingListener, but its type is AppConfig and it is stored in the
     * appConfig field.
     */
    public static void injectOpeningListener(ProtectedMessageFragment target, AppConfig openingListener)
    {
        target.appConfig = openingListener;
    }

    public static void injectView(ProtectedMessageFragment target, ProtectedMessageView presenter)
    {
        target.presenter = presenter;
    }

    public static void injectNavigator(ProtectedMessageFragment target, ToggleableView navigator)
    {
        target.navigator = navigator;
    }
}
