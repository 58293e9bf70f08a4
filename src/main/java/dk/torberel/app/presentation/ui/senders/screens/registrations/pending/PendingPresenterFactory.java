/*
 * Builds PendingPresenter instances from four providers, one each for
 * RegisterCollectionInteractor, SenderSelectionInteractor, RejectSenderInput and
 * SenderRegistrationInteractor. The constructor or create keeps the providers without resolving
 * them. get() then asks each one for a value and hands the four results, in that order, to
 * newInstance, which calls the PendingPresenter constructor. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending;

import dk.torberel.app.senders.interactors.register.RegisterCollectionInteractor;
import dk.torberel.app.senders.interactors.register.RejectSenderInput;
import dk.torberel.app.senders.interactors.register.SenderRegistrationInteractor;
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingPresenterFactory implements Factory<PendingPresenter>
{
    private final Provider<RegisterCollectionInteractor> registerInteractorProvider;
    /**
     * Supplies the SenderSelectionInteractor that goes into the second constructor slot, named
     * pendingList in newInstance.
     */
    private final Provider<SenderSelectionInteractor> pendingListInteractorProvider;
    /**
     * Supplies the RejectSenderInput passed as the third argument, named remove in newInstance.
     */
    private final Provider<RejectSenderInput> removeInteractorProvider;
    private final Provider<SenderRegistrationInteractor> updateInteractorProvider;

    public PendingPresenterFactory(Provider<RegisterCollectionInteractor> registerInteractorProvider,
                                   Provider<SenderSelectionInteractor> pendingListInteractorProvider,
                                   Provider<RejectSenderInput> removeInteractorProvider,
                                   Provider<SenderRegistrationInteractor> updateInteractorProvider) {
        this.registerInteractorProvider = registerInteractorProvider;
        this.pendingListInteractorProvider = pendingListInteractorProvider;
        this.removeInteractorProvider = removeInteractorProvider;
        this.updateInteractorProvider = updateInteractorProvider;
    }

    public static PendingPresenterFactory create(Provider<RegisterCollectionInteractor> registerInteractorProvider,
                                                 Provider<SenderSelectionInteractor> pendingListInteractorProvider,
                                                 Provider<RejectSenderInput> removeInteractorProvider,
                                                 Provider<SenderRegistrationInteractor> updateInteractorProvider) {
        return new PendingPresenterFactory(
                registerInteractorProvider,
                pendingListInteractorProvider,
                removeInteractorProvider,
                updateInteractorProvider
        );
    }

    public static PendingPresenter newInstance(RegisterCollectionInteractor register, SenderSelectionInteractor pendingList, RejectSenderInput remove, SenderRegistrationInteractor update) {
        return new PendingPresenter(register, pendingList, remove, update);
    }

    @Override
    public PendingPresenter get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order,
        // once each per call. One get() thus makes four provider calls and returns one new
        // presenter.
        return newInstance(this.registerInteractorProvider.get(),
                           this.pendingListInteractorProvider.get(),
                           this.removeInteractorProvider.get(),
                           this.updateInteractorProvider.get());
    }
}
