/*
 * Supplies ChannelOverviewComponentPresenter instances to Dagger from two providers, a
 * ChannelCategoriesInteractor and a ChannelFeedbackManager. create wraps the providers once. Each
 * get call then fetches a value from both and passes them to newInstance, which builds the
 * presenter with the interactor first and the manager second.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.channel.ChannelCategoriesInteractor;
import javax.inject.Provider;
import app.state.ChannelFeedbackManager;

public final class ChannelOverviewComponentPresenter_Factory implements Factory<ChannelOverviewComponentPresenter>
{
    private final Provider<ChannelCategoriesInteractor> interactorProvider;

    /**
     * The ChannelFeedbackManager provider, whose value becomes the presenter's second constructor
     * argument.
     */
    private final Provider<ChannelFeedbackManager> dataProvider;

    public ChannelOverviewComponentPresenter_Factory(Provider<ChannelCategoriesInteractor> interactorProvider, Provider<ChannelFeedbackManager> dataProvider)
    {
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * No caching happens here, so every call builds a new presenter.
     */
    @Override public ChannelOverviewComponentPresenter get()
    {
        return newInstance(interactorProvider.get(), dataProvider.get());
    }

    public static ChannelOverviewComponentPresenter_Factory create(Provider<ChannelCategoriesInteractor> interactorProvider, Provider<ChannelFeedbackManager> dataProvider)
    {
        return new ChannelOverviewComponentPresenter_Factory(interactorProvider, dataProvider);
    }

    public static ChannelOverviewComponentPresenter newInstance(ChannelCategoriesInteractor interactor, ChannelFeedbackManager data)
    {
        return new ChannelOverviewComponentPresenter(interactor, data);
    }
}
