/*
 * A marker presenter contract binding EnableBiometricView; it adds no methods.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dk.nodes.arch.presentation.base.BasePresenter;

public interface EnableBiometricPresenterContract extends BasePresenter<EnableBiometricView>
{
}
