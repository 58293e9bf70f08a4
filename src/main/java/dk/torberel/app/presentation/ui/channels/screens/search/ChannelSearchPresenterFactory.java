/*
 * Builds ChannelSearchPresenter instances for Dagger from a ChannelCacheInteractor provider and a
 * ChannelFeedbackManager provider. The providers are stored at construction and resolved only
 * inside get, once per call, so each get returns a new presenter.
 */
package dk.torberel.app.presentation.ui.channels.screens.search;

import app.state.ChannelFeedbackManager;

import dk.torberel.app.domain.interactors.channel.ChannelCacheInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelSearchPresenterFactory implements Factory<ChannelSearchPresenter> {
    /**
     * Supplies the ChannelCacheInteractor, which is passed as the presenter's first argument.
     */
    private final Provider<ChannelCacheInteractor> channelSearchInteractorProvider;

    /**
     * Supplies the ChannelFeedbackManager, which is passed as the presenter's second argument.
     */
    private final Provider<ChannelFeedbackManager> channelRepositoryProvider;

    public ChannelSearchPresenterFactory(Provider<ChannelCacheInteractor> provider, Provider<ChannelFeedbackManager> channelRepositoryProvider) {
        this.channelSearchInteractorProvider = provider;
        this.channelRepositoryProvider = channelRepositoryProvider;
    }

    @Override
    public ChannelSearchPresenter get() {
        return newInstance(this.channelSearchInteractorProvider.get(), this.channelRepositoryProvider.get());
    }

    public static ChannelSearchPresenterFactory create(Provider<ChannelCacheInteractor> provider, Provider<ChannelFeedbackManager> channelRepositoryProvider) {
        return new ChannelSearchPresenterFactory(provider, channelRepositoryProvider);
    }

    public static ChannelSearchPresenter newInstance(ChannelCacheInteractor channelSearchInteractor, ChannelFeedbackManager channelRepository) {
        return new ChannelSearchPresenter(channelSearchInteractor, channelRepository);
    }
}
