package dk.torberel.app.presentation.ui.start.components.signup;

import dk.torberel.app.presentation.ui.login.components.LoadingView;

/**
 * The password step of the sign-up: told once the new user exists and is logged in.
 */
public interface SignupPasswordView extends LoadingView
{
    void onSignedUp();
}
