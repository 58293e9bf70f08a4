/*
 * Creates RegisterPresenter objects for Dagger from providers of SenderSelectionInteractor and
 * RejectSenderInput. The factory holds the two providers. Each get call pulls one value from each
 * and passes them to the presenter constructor in field order.
 */
package dk.torberel.app.presentation.ui.senders.components.register;

import dk.torberel.app.senders.interactors.register.RejectSenderInput;
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter>
{
    private final Provider<SenderSelectionInteractor> registerInteractorProvider;

    /**
     * Provider of RejectSenderInput, whose value becomes the presenter's second constructor
     * argument.
     */
    private final Provider<RejectSenderInput> registerStepInteractorProvider;

    public RegisterPresenterFactory(
            final Provider<SenderSelectionInteractor> registerInteractorProvider,
            final Provider<RejectSenderInput> registerStepInteractorProvider
    )
    {
        this.registerInteractorProvider = registerInteractorProvider;
        this.registerStepInteractorProvider = registerStepInteractorProvider;
    }

    @Override
    public RegisterPresenter get() {
        // Both providers are asked on every call, so with unscoped providers each presenter gets
        // its own interactors.
        return newInstance(registerInteractorProvider.get(), registerStepInteractorProvider.get());
    }

    public static RegisterPresenterFactory create(
            final Provider<SenderSelectionInteractor> registerInteractorProvider,
            final Provider<RejectSenderInput> registerStepInteractorProvider) {
        return new RegisterPresenterFactory(registerInteractorProvider, registerStepInteractorProvider);
    }

    /**
     * Lets callers build a presenter from instances they already hold, with no provider involved.
     */
    public static RegisterPresenter newInstance(final SenderSelectionInteractor registerInteractor,
            final RejectSenderInput registerStepInteractor) {
        return new RegisterPresenter(registerInteractor, registerStepInteractor);
    }
}
