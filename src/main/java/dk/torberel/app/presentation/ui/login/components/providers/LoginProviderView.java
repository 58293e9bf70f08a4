package dk.torberel.app.presentation.ui.login.components.providers;

import dk.nodes.arch.presentation.base.BasePresenter;

/**
 * Presenter contract for the login provider components.
 */

public interface LoginProviderView extends BasePresenter<LoginProviderScreen>
{
    void setup(boolean updateProfile);

    // Helper for calls that leave updateProfile at its default value (false)
    final class DefaultImpls {
        /**
         * Bit 0 of mask set means the caller left out updateProfile, so false is used. A non-null
         * superCall always throws.
         */
        public static void setup$default(LoginProviderView view, boolean updateProfile, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setup");
            }
            view.setup((mask & 1) != 0 ? false : updateProfile);
        }
    }
}
