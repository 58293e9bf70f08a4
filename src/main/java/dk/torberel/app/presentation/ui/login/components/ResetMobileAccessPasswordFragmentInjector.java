/*
 * Sets the presenter field of a ResetMobileAccessPasswordFragment to a value typed as
 * MobileAccessPasswordView from the mobileaccess subpackage.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.ui.login.components.mobileaccess.MobileAccessPasswordView;

public final class ResetMobileAccessPasswordFragmentInjector
{
    public static void injectPresenter(ResetMobileAccessPasswordFragment fragment, MobileAccessPasswordView presenter)
    {
        fragment.presenter = presenter;
    }
}
