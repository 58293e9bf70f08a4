/*
 * Dagger factory for MailListPresenter, which takes no dependencies, so one factory instance is
 * shared. create returns that instance, held lazily by a nested class, while get builds a new
 * presenter on every call.
 */
package dk.torberel.app.presentation.ui.mail.screens.list;

import dagger.internal.Factory;

public final class MailListPresenterFactory implements Factory<MailListPresenter> {
    public static MailListPresenterFactory create() {
        return MailListPresenterFactoryHolder.INSTANCE;
    }

    private static final class MailListPresenterFactoryHolder {
        private static final MailListPresenterFactory INSTANCE = new MailListPresenterFactory();
    }

    public static MailListPresenter newInstance() {
        return new MailListPresenter();
    }

    @Override
    public MailListPresenter get() {
        return newInstance();
    }
}
