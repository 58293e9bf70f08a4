package dk.torberel.app.presentation.ui.login.components.mobileaccess;

/**
 * Assigns the injected presenter of {@link MobileAccessFragment}.
 */
public final class EnterMobileAccessPasswordViewInjector {
    /**
     * Assigns with no null check; a later call replaces the presenter.
     */
    public static void injectView(MobileAccessFragment instance, EnterMobileAccessPasswordView presenter) {
        instance.presenter = presenter;
    }
}
