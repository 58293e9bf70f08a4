/*
 * Fills two fields of a SenderDetailActivity: injectPresenter sets its presenter, and
 * injectNavigator sets its appConfig.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

public final class SenderDetailActivityInjector
{
    public static void injectPresenter(final SenderDetailActivity activity, final SenderDetailPresenterContract presenter) {
        activity.presenter = presenter;
    }

    public static void injectNavigator(final SenderDetailActivity activity, final config.AppConfig appConfig) {
        activity.appConfig = appConfig;
    }
}
