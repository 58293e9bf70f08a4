/*
 * Dagger factory that builds a FingerPrintInUsePresenter around a SessionCleaner taken from its
 * provider.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer;

import dagger.internal.Factory;
import dk.torberel.app.profile.interactors.SessionCleaner;
import javax.inject.Provider;

public final class FingerPrintInUsePresenterFactory implements Factory<FingerPrintInUsePresenter> {
  private final Provider<SessionCleaner> interactorProvider;

  public FingerPrintInUsePresenterFactory(Provider<SessionCleaner> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static FingerPrintInUsePresenterFactory create(Provider<SessionCleaner> interactorProvider
      ) {
    return new FingerPrintInUsePresenterFactory(interactorProvider);
  }

  public static FingerPrintInUsePresenter newInstance(SessionCleaner interactor) {
    return new FingerPrintInUsePresenter(interactor);
  }

  @Override
  public FingerPrintInUsePresenter get() {
    // Every get() asks the provider for a SessionCleaner and constructs a new presenter; whether
    // the cleaner is shared between presenters depends on the provider's scope.
    return newInstance(interactorProvider.get());
  }
}
