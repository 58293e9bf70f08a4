package dk.torberel.app.presentation.ui.login.components;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Presenter contract for the device-activation view that lets callers show or hide its spinner.
 */
public interface DeviceActivationPresenter extends BasePresenter<DeviceActivationView>
{
    void showSpinner();

    void hideSpinner();

}
