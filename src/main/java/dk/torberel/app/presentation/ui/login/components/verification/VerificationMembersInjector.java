/*
 * Static setters write the presenter-side view and the AppConfig into a VerificationComponent's
 * fields, each call overwriting the earlier value.
 */
package dk.torberel.app.presentation.ui.login.components.verification;

import config.AppConfig;

/**
 * Field injection helpers for VerificationComponent.
 */

public final class VerificationMembersInjector
{

    public static void injectView(VerificationComponent instance, VerificationView view) {
        instance.view = view;
    }

    public static void injectTracker(VerificationComponent instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}
