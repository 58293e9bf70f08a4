/*
 * Builds SegmentDetailPresenter instances from three providers, for SegmentInteractor,
 * SenderSelectionInteractor and RejectSenderInput. Providers are stored at construction and only
 * resolved inside get(). get() passes the three results in that order to newInstance and so to the
 * SegmentDetailPresenter constructor.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.senders.interactors.SegmentInteractor;
import dk.torberel.app.senders.interactors.register.RejectSenderInput;
import dk.torberel.app.senders.interactors.register.SenderSelectionInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SegmentDetailPresenterFactory implements Factory<SegmentDetailPresenter>
{
    private final Provider<SegmentInteractor> segmentInteractorProvider;
    /**
     * Holds a SenderSelectionInteractor provider, the type PendingPresenterFactory also draws on;
     * here it fills the second constructor argument.
     */
    private final Provider<SenderSelectionInteractor> registerInteractorProvider;
    /**
     * Supplies the RejectSenderInput given to the presenter as its third argument, named status in
     * newInstance.
     */
    private final Provider<RejectSenderInput> statusInteractorProvider;

    public SegmentDetailPresenterFactory(Provider<SegmentInteractor> segmentInteractorProvider,
                                         Provider<SenderSelectionInteractor> registerInteractorProvider,
                                         Provider<RejectSenderInput> statusInteractorProvider) {
        this.segmentInteractorProvider = segmentInteractorProvider;
        this.registerInteractorProvider = registerInteractorProvider;
        this.statusInteractorProvider = statusInteractorProvider;
    }

    public static SegmentDetailPresenterFactory create(Provider<SegmentInteractor> segmentInteractorProvider,
                                                       Provider<SenderSelectionInteractor> registerInteractorProvider,
                                                       Provider<RejectSenderInput> statusInteractorProvider) {
        return new SegmentDetailPresenterFactory(segmentInteractorProvider, registerInteractorProvider, statusInteractorProvider);
    }

    public static SegmentDetailPresenter newInstance(SegmentInteractor segment, SenderSelectionInteractor register, RejectSenderInput status) {
        return new SegmentDetailPresenter(segment, register, status);
    }

    @Override
    public SegmentDetailPresenter get() {
        // Each call asks all three providers once, left to right, and returns a fresh presenter.
        // Whether the interactors themselves are shared between calls is up to the providers.
        return newInstance(this.segmentInteractorProvider.get(),
                           this.registerInteractorProvider.get(),
                           this.statusInteractorProvider.get());
    }
}
