/*
 * Builds ChannelContentPresenter instances for Dagger from two providers: one for the
 * single-channel interactor and one for the notification-deleting interactor. The constructor and
 * create only store the providers, and nothing is resolved until get. Each get resolves both
 * providers and hands the results to newInstance, so each call yields a new presenter built from
 * whatever the providers return at that moment.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.domain.interactors.channel.ChannelSingleInteractor;
import dk.torberel.app.domain.interactors.channel.DeleteNotificationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelContentPresenterFactory implements Factory<ChannelContentPresenter> {
    private final Provider<ChannelSingleInteractor> interactorProvider;
    /**
     * Supplies the DeleteNotificationInteractor, which is passed as the presenter's second
     * constructor argument.
     */
    private final Provider<DeleteNotificationInteractor> contentInteractorProvider;

    public ChannelContentPresenterFactory(Provider<ChannelSingleInteractor> provider, Provider<DeleteNotificationInteractor> provider2) {
        this.interactorProvider = provider;
        this.contentInteractorProvider = provider2;
    }

    @Override
    public ChannelContentPresenter get() {
        // Resolves the providers in the presenter constructor's order: the channel interactor
        // first, then the delete interactor.
        return newInstance(this.interactorProvider.get(), this.contentInteractorProvider.get());
    }

    public static ChannelContentPresenterFactory create(Provider<ChannelSingleInteractor> provider, Provider<DeleteNotificationInteractor> provider2) {
        return new ChannelContentPresenterFactory(provider, provider2);
    }

    public static ChannelContentPresenter newInstance(ChannelSingleInteractor channelSingleInteractor, DeleteNotificationInteractor deleteNotificationInteractor) {
        return new ChannelContentPresenter(channelSingleInteractor, deleteNotificationInteractor);
    }
}
