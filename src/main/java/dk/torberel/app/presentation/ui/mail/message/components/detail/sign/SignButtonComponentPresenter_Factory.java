/*
 * Dagger Factory for SignButtonComponentPresenter; the presenter takes no arguments, so one shared
 * factory is handed out by getInstance.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

import dagger.internal.Factory;

public final class SignButtonComponentPresenter_Factory implements Factory<SignButtonComponentPresenter>
{
    @Override
    public SignButtonComponentPresenter get()
    {
        // Only the factory is shared; each get() still constructs a new presenter.
        return newInstance();
    }

    public static SignButtonComponentPresenter_Factory getInstance()
    {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM builds INSTANCE on first access to this nested class, and class initialisation keeps
     * that thread-safe.
     */
    private static final class SingletonHolder
    {
        private static final SignButtonComponentPresenter_Factory INSTANCE = new SignButtonComponentPresenter_Factory();
    }

    public static SignButtonComponentPresenter newInstance()
    {
        return new SignButtonComponentPresenter();
    }
}
