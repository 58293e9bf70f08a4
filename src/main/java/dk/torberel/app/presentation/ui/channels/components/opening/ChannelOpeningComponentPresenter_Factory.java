/*
 * Builds ChannelOpeningComponentPresenter instances for Dagger's dependency graph from four stored
 * providers. The graph calls create once with the providers. It then calls get whenever it needs a
 * presenter, and get pulls a ChannelSingleInteractor, a StoreboxCardsInteractor, a
 * ChannelByIdInteractor and an AppConfig and hands them to newInstance. newInstance calls the
 * presenter constructor with them in that same order. Callers that already hold the four
 * dependencies can call newInstance directly and skip the providers.
 */
package dk.torberel.app.presentation.ui.channels.components.opening;

import config.AppConfig;
import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.channel.ChannelByIdInteractor;
import dk.torberel.app.domain.interactors.channel.ChannelSingleInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractor;
import javax.inject.Provider;

public final class ChannelOpeningComponentPresenter_Factory implements Factory<ChannelOpeningComponentPresenter>
{
    /**
     * Each provider is stored as given and queried only inside get, so whether a dependency is
     * shared or new on each call is decided by the binding behind the provider, not by this class.
     */
    private final Provider<ChannelSingleInteractor> channelInteractorProvider;

    private final Provider<StoreboxCardsInteractor> storeboxInteractorProvider;

    private final Provider<ChannelByIdInteractor> openChannelInteractorProvider;

    private final Provider<AppConfig> sessionProvider;
    

    public ChannelOpeningComponentPresenter_Factory(Provider<ChannelSingleInteractor> channelInteractorProvider, Provider<StoreboxCardsInteractor> storeboxInteractorProvider, Provider<ChannelByIdInteractor> openChannelInteractorProvider, Provider<AppConfig> sessionProvider)
    {
        this.channelInteractorProvider = channelInteractorProvider;
        this.storeboxInteractorProvider = storeboxInteractorProvider;
        this.openChannelInteractorProvider = openChannelInteractorProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Nothing is cached here, so two calls to get build two separate presenters.
     */
    @Override public ChannelOpeningComponentPresenter get()
    {
        return newInstance(channelInteractorProvider.get(), storeboxInteractorProvider.get(), openChannelInteractorProvider.get(),
                        sessionProvider.get());
    }

    public static ChannelOpeningComponentPresenter_Factory create(Provider<ChannelSingleInteractor> channelInteractorProvider, Provider<StoreboxCardsInteractor> storeboxInteractorProvider, Provider<ChannelByIdInteractor> openChannelInteractorProvider, Provider<AppConfig> sessionProvider)
    {
        return new ChannelOpeningComponentPresenter_Factory(channelInteractorProvider, storeboxInteractorProvider, openChannelInteractorProvider, sessionProvider);
    }

    public static ChannelOpeningComponentPresenter newInstance(ChannelSingleInteractor channelInteractor, StoreboxCardsInteractor storeboxInteractor, ChannelByIdInteractor openChannelInteractor, AppConfig session)
    {
        return new ChannelOpeningComponentPresenter(channelInteractor, storeboxInteractor, openChannelInteractor, session);
    }
}
