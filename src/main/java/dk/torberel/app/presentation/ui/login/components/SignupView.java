package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.local.ViewError;

public interface SignupView extends LoadingView
{
    void showError6(ViewError error);
    /**
     * Declared alongside the inherited setLoading, so implementers must provide both.
     */
    void setLoading3(boolean loading);
}
