/*
 * Base screen contract that adds a loading flag; BiometricView, SignupView and TouchIdView extend
 * it.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.BaseView;

public interface LoadingView extends BaseView
{
    void setLoading(boolean loading);
}
