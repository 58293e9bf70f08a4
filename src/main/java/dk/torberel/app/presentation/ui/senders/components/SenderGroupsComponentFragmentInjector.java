/*
 * Sets the presenter field of a SenderGroupsComponentFragment to whichever contract implementation
 * the caller passes in.
 */
package dk.torberel.app.presentation.ui.senders.components;

public final class SenderGroupsComponentFragmentInjector
{
    public static void injectPresenter(final SenderGroupsComponentFragment fragment, final SenderGroupsComponentPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
