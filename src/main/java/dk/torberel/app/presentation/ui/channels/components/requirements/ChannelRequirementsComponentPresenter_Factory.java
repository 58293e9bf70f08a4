/*
 * Provides ChannelRequirementsComponentPresenter instances, which take no dependencies, so one
 * stateless factory is shared. create always returns that factory, while get builds a new
 * presenter on every call.
 */
package dk.torberel.app.presentation.ui.channels.components.requirements;

import dagger.internal.Factory;

public final class ChannelRequirementsComponentPresenter_Factory implements Factory<ChannelRequirementsComponentPresenter>
{
    @Override public ChannelRequirementsComponentPresenter get()
    {
        return newInstance();
    }

    public static ChannelRequirementsComponentPresenter_Factory create()
    {
        return InstanceHolder.INSTANCE;
    }

    public static ChannelRequirementsComponentPresenter newInstance()
    {
        return new ChannelRequirementsComponentPresenter();
    }

    /**
     * Holder idiom: the JVM runs this class's initialization once, on the first create call, so
     * INSTANCE is built lazily and exactly once.
     */
    private static final class InstanceHolder
    {
        private static final ChannelRequirementsComponentPresenter_Factory INSTANCE = new ChannelRequirementsComponentPresenter_Factory();
    }
}
