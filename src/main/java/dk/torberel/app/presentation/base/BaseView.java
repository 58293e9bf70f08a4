package dk.torberel.app.presentation.base;

import androidx.lifecycle.LifecycleOwner;

import dk.torberel.app.domain.models.local.ViewError;

/**
 * Generic base view for all views
 */
public interface BaseView extends LifecycleOwner
{
    void showToast(String message, boolean longToast);

    // longToast defaults to false, as in BaseViewDefaults below.
    default void showToast(String message) { showToast(message, false); }
    void showError(ViewError error);

    final class BaseViewDefaults
    {
        // Bit 2 of the mask means longToast was not given and defaults to false
        public static void showToast(BaseView _this, String message, boolean longToast, int i, Object aNull) {
            // A non-null last argument is rejected before any toast is shown.
            if (aNull != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showToast");
            // Example: i = 3 forces false, while i = 1 keeps the passed value.
            if ((i & 2) != 0)
                longToast = false;
            _this.showToast(message, longToast);
        }
    }
}
