/*
 * Assigns a ProfileInfoActions presenter directly to a ProfileMainFragment's presenter field,
 * overwriting any earlier value.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

public final
class ProfileInfoInjector {
    public static void injectPresenter(ProfileMainFragment target, ProfileInfoActions presenter) {
        target.presenter = presenter;
    }
}
