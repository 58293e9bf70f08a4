/*
 * Builds ConnectStoreboxPresenter instances for Dagger from three interactor providers, covering
 * linking, confirming and card listing. The constructor and create only store the providers. get
 * resolves all three on each call and passes them through newInstance in link, confirm, cards
 * order, so each get yields a new presenter.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox;

import dk.torberel.app.domain.interactors.storebox.ConfirmStoreboxInteractor;
import dk.torberel.app.domain.interactors.storebox.LinkStoreboxInteractor;
import dk.torberel.app.domain.interactors.storebox.StoreboxCardsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectStoreboxPresenterFactory implements Factory<ConnectStoreboxPresenter> {
    private final Provider<LinkStoreboxInteractor> storeboxInteractorProvider;
    /**
     * Supplies the ConfirmStoreboxInteractor, which is the presenter's second argument.
     */
    private final Provider<ConfirmStoreboxInteractor> storeboxConnectInteractorProvider;
    /**
     * Supplies the StoreboxCardsInteractor, which is the presenter's third argument.
     */
    private final Provider<StoreboxCardsInteractor> storeboxStatusInteractorProvider;

    public ConnectStoreboxPresenterFactory(Provider<LinkStoreboxInteractor> storeboxInteractorProvider, Provider<ConfirmStoreboxInteractor> provider, Provider<StoreboxCardsInteractor> storeboxStatusInteractorProvider) {
        this.storeboxInteractorProvider = storeboxInteractorProvider;
        this.storeboxConnectInteractorProvider = provider;
        this.storeboxStatusInteractorProvider = storeboxStatusInteractorProvider;
    }

    @Override
    public ConnectStoreboxPresenter get() {
        return newInstance(this.storeboxInteractorProvider.get(), this.storeboxConnectInteractorProvider.get(), this.storeboxStatusInteractorProvider.get());
    }

    /**
     * The parameter names differ from the constructor's, but the arguments are forwarded by
     * position. The first must therefore be the link provider and the second the confirm provider.
     */
    public static ConnectStoreboxPresenterFactory create(Provider<LinkStoreboxInteractor> provider, Provider<ConfirmStoreboxInteractor> provider2, Provider<StoreboxCardsInteractor> storeboxStatusInteractorProvider) {
        return new ConnectStoreboxPresenterFactory(provider, provider2, storeboxStatusInteractorProvider);
    }

    public static ConnectStoreboxPresenter newInstance(LinkStoreboxInteractor storeboxInteractor, ConfirmStoreboxInteractor storeboxConnectInteractor, StoreboxCardsInteractor storeboxStatusInteractor) {
        return new ConnectStoreboxPresenter(storeboxInteractor, storeboxConnectInteractor, storeboxStatusInteractor);
    }
}
