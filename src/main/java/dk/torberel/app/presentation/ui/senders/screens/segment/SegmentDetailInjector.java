/*
 * Fills two fields of a SegmentDetailActivity by plain assignment: injectPresenter stores the
 * AppConfig in appConfig, and injectView stores the presenter contract in presenter.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import config.AppConfig;

public final class SegmentDetailInjector
{

    public static void injectPresenter(SegmentDetailActivity activity, AppConfig appConfig) {
        activity.appConfig = appConfig;
    }

    public static void injectView(SegmentDetailActivity activity, SegmentDetailPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
