/*
 * Creates SenderDetailPresenter objects for Dagger from three providers:
 * GetSenderDetailInteractor, SenderSelectionInteractor and RejectSenderInput. The constructor and
 * create only store the providers and call none of them. Each get call takes one value from each
 * provider and passes the three values to the presenter constructor in that order.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail;

import dk.torberel.app.senders.interactors.GetSenderDetailInteractor;
import dk.torberel.app.senders.interactors.register.RejectSenderInput;
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SenderDetailPresenterFactory implements Factory<SenderDetailPresenter>
{
    /**
     * Supplies the detail interactor, which is the presenter's first constructor argument.
     */
    private final Provider<GetSenderDetailInteractor> senderInteractorProvider;

    private final Provider<SenderSelectionInteractor> registerInteractorProvider;

    /**
     * Supplies the RejectSenderInput used as the presenter's third constructor argument.
     */
    private final Provider<RejectSenderInput> registerStepInteractorProvider;

    public SenderDetailPresenterFactory(
            final Provider<GetSenderDetailInteractor> senderInteractorProvider,
            final Provider<SenderSelectionInteractor> registerInteractorProvider,
            final Provider<RejectSenderInput> registerStepInteractorProvider
    )
    {
        this.senderInteractorProvider = senderInteractorProvider;
        this.registerInteractorProvider = registerInteractorProvider;
        this.registerStepInteractorProvider = registerStepInteractorProvider;
    }

    @Override
    public SenderDetailPresenter get() {
        // The providers are read at call time, so dependencies are resolved when a presenter is
        // requested and not when the factory is made.
        return newInstance(senderInteractorProvider.get(), registerInteractorProvider.get(), registerStepInteractorProvider.get());
    }

    public static SenderDetailPresenterFactory create(
            final Provider<GetSenderDetailInteractor> senderInteractorProvider,
            final Provider<SenderSelectionInteractor> registerInteractorProvider,
            final Provider<RejectSenderInput> registerStepInteractorProvider) {
        return new SenderDetailPresenterFactory(senderInteractorProvider, registerInteractorProvider, registerStepInteractorProvider);
    }

    /**
     * Builds a presenter from instances already in hand, with arguments in the same order as the
     * constructor.
     */
    public static SenderDetailPresenter newInstance(final GetSenderDetailInteractor senderInteractor,
            final SenderSelectionInteractor registerInteractor,
            final RejectSenderInput registerStepInteractor) {
        return new SenderDetailPresenter(senderInteractor, registerInteractor, registerStepInteractor);
    }
}
