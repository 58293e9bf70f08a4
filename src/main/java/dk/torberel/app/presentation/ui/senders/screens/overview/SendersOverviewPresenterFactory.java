/*
 * Creates SendersOverviewPresenter objects for Dagger from six providers: collection, collection
 * registration, sender selection, RejectSenderInput, sender category and config.AppConfig. The
 * constructor only stores the providers. Each get call asks every provider for a value and passes
 * the six values, in field order, to the presenter constructor. The static create method covers
 * the first step by wrapping providers in a new factory. The static newInstance method covers the
 * second by taking ready instances.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

import dk.torberel.app.senders.interactors.CollectionInteractor;
import dk.torberel.app.senders.interactors.SenderCategoryInteractor;
import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor;
import dk.torberel.app.senders.interactors.register.RejectSenderInput;
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendersOverviewPresenterFactory implements Factory<SendersOverviewPresenter>
{
    /**
     * Yields the CollectionInteractor that is passed first to the presenter.
     */
    private final Provider<CollectionInteractor> senderInteractorProvider;

    /**
     * Yields the RegisterCollectionInteractor that is passed second to the presenter.
     */
    private final Provider<RegisterCollectionInteractor> senderRegisterInteractorProvider;

    private final Provider<SenderSelectionInteractor> registerInteractorProvider;

    private final Provider<RejectSenderInput> registerStepInteractorProvider;

    /**
     * Yields the SenderCategoryInteractor that is passed fifth, just before the config.
     */
    private final Provider<SenderCategoryInteractor> categoryInteractorProvider;

    /**
     * Yields the config.AppConfig that reaches the presenter as its navigator argument, the last
     * in order.
     */
    private final Provider<config.AppConfig> navigatorProvider;

    public SendersOverviewPresenterFactory(
            final Provider<CollectionInteractor> senderInteractorProvider,
            final Provider<RegisterCollectionInteractor> senderRegisterInteractorProvider,
            final Provider<SenderSelectionInteractor> registerInteractorProvider,
            final Provider<RejectSenderInput> registerStepInteractorProvider,
            final Provider<SenderCategoryInteractor> categoryInteractorProvider,
            final Provider<config.AppConfig> navigatorProvider
    )
    {
        this.senderInteractorProvider = senderInteractorProvider;
        this.senderRegisterInteractorProvider = senderRegisterInteractorProvider;
        this.registerInteractorProvider = registerInteractorProvider;
        this.registerStepInteractorProvider = registerStepInteractorProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SendersOverviewPresenter get() {
        // All six providers are read on every call, left to right in argument order. If any
        // provider throws, no presenter is built, and the values already drawn are not used.
        return newInstance(senderInteractorProvider.get(), senderRegisterInteractorProvider.get(), registerInteractorProvider.get(), registerStepInteractorProvider.get(), categoryInteractorProvider.get(), navigatorProvider.get());
    }

    public static SendersOverviewPresenterFactory create(
            final Provider<CollectionInteractor> senderInteractorProvider,
            final Provider<RegisterCollectionInteractor> senderRegisterInteractorProvider,
            final Provider<SenderSelectionInteractor> registerInteractorProvider,
            final Provider<RejectSenderInput> registerStepInteractorProvider,
            final Provider<SenderCategoryInteractor> categoryInteractorProvider,
            final Provider<config.AppConfig> navigatorProvider) {
        return new SendersOverviewPresenterFactory(senderInteractorProvider, senderRegisterInteractorProvider, registerInteractorProvider, registerStepInteractorProvider, categoryInteractorProvider, navigatorProvider);
    }

    /**
     * Builds a presenter from six ready instances, given in the same order get uses, with no
     * provider lookups.
     */
    public static SendersOverviewPresenter newInstance(final CollectionInteractor senderInteractor,
            final RegisterCollectionInteractor senderRegisterInteractor,
            final SenderSelectionInteractor registerInteractor,
            final RejectSenderInput registerStepInteractor,
            final SenderCategoryInteractor categoryInteractor,
            final config.AppConfig navigator) {
        return new SendersOverviewPresenter(senderInteractor, senderRegisterInteractor, registerInteractor, registerStepInteractor, categoryInteractor, navigator);
    }
}
