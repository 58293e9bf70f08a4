/*
 * Assigns the list presenter to a SenderListFragment, the fragment type this component's contract
 * is wired into.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

public final class SenderAllListComponentFragmentInjector
{
    public static void injectPresenter(final SenderListFragment fragment, final SenderAllListComponentPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
