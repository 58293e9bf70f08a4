/*
 * Supplies ChannelSettingsComponentPresenter instances to Dagger from twelve providers: seven
 * storebox interactors, two channel interactors, a ToggleableView, an AppConfig and a
 * ChannelFeedbackManager. create stores the providers once. Each get call pulls one value from
 * every provider in field order and passes them to newInstance, which forwards them unchanged to
 * the presenter constructor. All wiring is by position, so the order of the fields, the parameters
 * of both constructors and newInstance's parameters must stay aligned. The field names do not
 * always match the types they hold, so check the type when tracing which interactor lands where.
 */
package dk.torberel.app.presentation.ui.channels.components.settings;

import config.AppConfig;
import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.channel.ChannelDetailInteractor;
import dk.torberel.app.domain.interactors.channel.ChannelSingleInteractor;
import dk.torberel.app.domain.interactors.storebox.DeleteStoreboxCreditCardInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxCreditCardsInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxLinkInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxProfileActionInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxProfileInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxProfileInteractor2;
import dk.torberel.app.domain.interactors.storebox.UpdateStoreboxFlagsInteractor;
import dk.torberel.app.presentation.base.ToggleableView;
import javax.inject.Provider;
import app.state.ChannelFeedbackManager;

public final class ChannelSettingsComponentPresenter_Factory implements Factory<ChannelSettingsComponentPresenter>
{
    /**
     * Provides the StoreboxCreditCardsInteractor, which newInstance receives as storeboxLoad, the
     * presenter's first argument.
     */
    private final Provider<StoreboxCreditCardsInteractor> storeboxLoadProvider;

    /**
     * Holds the DeleteStoreboxCreditCardInteractor provider, whose value newInstance receives as
     * storeboxDelete, the second argument.
     */
    private final Provider<DeleteStoreboxCreditCardInteractor> storeboxProvider;

    /**
     * Holds StoreboxProfileInteractor2, which reaches newInstance as storeboxCards, the third
     * argument.
     */
    private final Provider<StoreboxProfileInteractor2> storeboxCardsProvider;

    /**
     * Holds StoreboxProfileInteractor, passed as storeboxFlags, the fourth argument. Keep it
     * separate from the StoreboxProfileInteractor2 slot just before it.
     */
    private final Provider<StoreboxProfileInteractor> storeboxFlagsProvider;

    private final Provider<StoreboxLinkInteractor> storeboxLinkProvider;

    /**
     * Holds StoreboxProfileActionInteractor, which reaches the presenter as storeboxSettings, the
     * sixth argument.
     */
    private final Provider<StoreboxProfileActionInteractor> storeboxSettingsProvider;

    /**
     * Holds UpdateStoreboxFlagsInteractor, passed as storeboxUpdate, the seventh argument.
     */
    private final Provider<UpdateStoreboxFlagsInteractor> storeboxUpdateProvider;

    private final Provider<ChannelSingleInteractor> channelInteractorProvider;

    /**
     * Holds ChannelDetailInteractor, which newInstance receives as channelFlags, the ninth
     * argument.
     */
    private final Provider<ChannelDetailInteractor> channelFlagsProvider;

    /**
     * Holds a ToggleableView supplied by the graph, passed to the presenter as navigator, the
     * tenth argument.
     */
    private final Provider<ToggleableView> navigatorProvider;

    private final Provider<AppConfig> sessionProvider;

    /**
     * Holds the ChannelFeedbackManager provider, passed as analytics, the presenter's last
     * argument.
     */
    private final Provider<ChannelFeedbackManager> analyticsProvider;

    public ChannelSettingsComponentPresenter_Factory(Provider<StoreboxCreditCardsInteractor> storeboxLoadProvider, Provider<DeleteStoreboxCreditCardInteractor> storeboxProvider, Provider<StoreboxProfileInteractor2> storeboxCardsProvider, Provider<StoreboxProfileInteractor> storeboxFlagsProvider, Provider<StoreboxLinkInteractor> storeboxLinkProvider, Provider<StoreboxProfileActionInteractor> storeboxSettingsProvider, Provider<UpdateStoreboxFlagsInteractor> storeboxUpdateProvider, Provider<ChannelSingleInteractor> channelInteractorProvider, Provider<ChannelDetailInteractor> channelFlagsProvider, Provider<ToggleableView> navigatorProvider, Provider<AppConfig> sessionProvider, Provider<ChannelFeedbackManager> analyticsProvider)
    {
        this.storeboxLoadProvider = storeboxLoadProvider;
        this.storeboxProvider = storeboxProvider;
        this.storeboxCardsProvider = storeboxCardsProvider;
        this.storeboxFlagsProvider = storeboxFlagsProvider;
        this.storeboxLinkProvider = storeboxLinkProvider;
        this.storeboxSettingsProvider = storeboxSettingsProvider;
        this.storeboxUpdateProvider = storeboxUpdateProvider;
        this.channelInteractorProvider = channelInteractorProvider;
        this.channelFlagsProvider = channelFlagsProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * All twelve providers are resolved, left to right, before the constructor runs. If any of
     * them throws, no presenter is created.
     */
    @Override public ChannelSettingsComponentPresenter get()
    {
        return newInstance(storeboxLoadProvider.get(), storeboxProvider.get(), storeboxCardsProvider.get(), storeboxFlagsProvider.get(), storeboxLinkProvider.get(), storeboxSettingsProvider.get(), storeboxUpdateProvider.get(), channelInteractorProvider.get(), channelFlagsProvider.get(), navigatorProvider.get(), sessionProvider.get(), analyticsProvider.get());
    }

    public static ChannelSettingsComponentPresenter_Factory create(Provider<StoreboxCreditCardsInteractor> storeboxLoadProvider, Provider<DeleteStoreboxCreditCardInteractor> storeboxProvider, Provider<StoreboxProfileInteractor2> storeboxCardsProvider, Provider<StoreboxProfileInteractor> storeboxFlagsProvider, Provider<StoreboxLinkInteractor> storeboxLinkProvider, Provider<StoreboxProfileActionInteractor> storeboxSettingsProvider, Provider<UpdateStoreboxFlagsInteractor> storeboxUpdateProvider, Provider<ChannelSingleInteractor> channelInteractorProvider, Provider<ChannelDetailInteractor> channelFlagsProvider, Provider<ToggleableView> navigatorProvider, Provider<AppConfig> sessionProvider, Provider<ChannelFeedbackManager> analyticsProvider)
    {
        return new ChannelSettingsComponentPresenter_Factory(storeboxLoadProvider, storeboxProvider, storeboxCardsProvider, storeboxFlagsProvider, storeboxLinkProvider, storeboxSettingsProvider, storeboxUpdateProvider, channelInteractorProvider, channelFlagsProvider, navigatorProvider, sessionProvider, analyticsProvider);
    }

    /**
     * Can be called without the providers, using dependencies built by hand. Each argument goes to
     * the presenter constructor in the same position.
     */
    public static ChannelSettingsComponentPresenter newInstance(StoreboxCreditCardsInteractor storeboxLoad, DeleteStoreboxCreditCardInteractor storeboxDelete, StoreboxProfileInteractor2 storeboxCards, StoreboxProfileInteractor storeboxFlags, StoreboxLinkInteractor storeboxLink, StoreboxProfileActionInteractor storeboxSettings, UpdateStoreboxFlagsInteractor storeboxUpdate, ChannelSingleInteractor channelInteractor, ChannelDetailInteractor channelFlags, ToggleableView navigator, AppConfig session, ChannelFeedbackManager analytics)
    {
        return new ChannelSettingsComponentPresenter(storeboxLoad, storeboxDelete, storeboxCards, storeboxFlags, storeboxLink, storeboxSettings, storeboxUpdate, channelInteractor, channelFlags, navigator, session, analytics);
    }
}
