/*
 * Injects the requirements presenter by assigning it straight to RequirementsFragment's presenter
 * field, overwriting any earlier value.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

public final class ChannelRequirementsMembersInjector
{
    public static void injectSetupCrossActivityPresenter(final RequirementsFragment instance, ChannelRequirementsPresenter setupCrossActivityPresenter)
    {
        instance.presenter = setupCrossActivityPresenter;
    }
}
