/*
 * Sets a ProfileAboutFragment's presenter field directly from the given SettingsAboutView, with no
 * checks.
 */
package app.ui.profile;

public final class ViewInjector
{
    public static void injectView(ProfileAboutFragment fragment, SettingsAboutView object)
    {
        fragment.presenter = object;
    }
}
