/*
 * Field-injection helpers for PrivateSenderFragment. One sets its presenter to a
 * PrivateSenderWarningView, and the other sets its navigator to a ToggleableView. Both write
 * package-visible fields directly, and neither depends on the other having run.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dk.torberel.app.presentation.base.ToggleableView;

public final class PrivateSenderWarningInjector
{
    public static void injectView(PrivateSenderFragment target, PrivateSenderWarningView view)
    {
        target.presenter = view;
    }

    public static void injectNavigator(PrivateSenderFragment target, ToggleableView navigator)
    {
        target.navigator = navigator;
    }
}
