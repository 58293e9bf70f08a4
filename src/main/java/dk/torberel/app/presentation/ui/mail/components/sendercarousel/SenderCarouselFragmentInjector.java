/*
 * Static setters that assign a sender carousel fragment's app config and presenter fields
 * directly, one call for each field.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

public final class SenderCarouselFragmentInjector {
    public static void injectNavigator(SenderCarouselComponentFragment instance, config.AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectPresenter(SenderCarouselComponentFragment instance, SenderCarouselPresenter mailListViewModel) {
        instance.presenter = mailListViewModel;
    }
}
