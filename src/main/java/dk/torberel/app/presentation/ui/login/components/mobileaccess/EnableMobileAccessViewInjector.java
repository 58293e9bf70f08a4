package dk.torberel.app.presentation.ui.login.components.mobileaccess;

/**
 * Assigns the injected presenter of {@link EnableMobileAccessFragment}.
 */
public final class EnableMobileAccessViewInjector {
    /**
     * Assigns with no null check; a later call overwrites the earlier presenter.
     */
    public static void injectView(EnableMobileAccessFragment instance, EnableMobileAccessView presenter) {
        instance.presenter = presenter;
    }
}
