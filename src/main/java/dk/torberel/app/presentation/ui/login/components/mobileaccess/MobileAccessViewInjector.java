package dk.torberel.app.presentation.ui.login.components.mobileaccess;

/**
 * Assigns the injected presenter of {@link MobileAccessFingerprintFragment}.
 */
public final class MobileAccessViewInjector {
    /**
     * Assigns with no null check; a later call overwrites the earlier presenter.
     */
    public static void injectView(MobileAccessFingerprintFragment instance, MobileAccessView presenter) {
        instance.presenter = presenter;
    }
}
