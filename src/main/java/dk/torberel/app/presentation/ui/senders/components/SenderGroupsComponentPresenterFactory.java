/*
 * Supplies SenderGroupsComponentPresenter objects through Dagger's Factory interface. The factory
 * is one shared instance, while each get call builds a new presenter that takes no dependencies.
 */
package dk.torberel.app.presentation.ui.senders.components;

import dagger.internal.Factory;

public final class SenderGroupsComponentPresenterFactory implements Factory<SenderGroupsComponentPresenter>
{
    @Override
    public SenderGroupsComponentPresenter get() {
        return newInstance();
    }

    public static SenderGroupsComponentPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SenderGroupsComponentPresenter newInstance() {
        return new SenderGroupsComponentPresenter();
    }

    /**
     * This holder postpones creating the shared factory until create first reads INSTANCE, and
     * class initialization makes that creation happen once.
     */
    private static final class InstanceHolder {
        private static final SenderGroupsComponentPresenterFactory INSTANCE = new SenderGroupsComponentPresenterFactory();
    }
}
