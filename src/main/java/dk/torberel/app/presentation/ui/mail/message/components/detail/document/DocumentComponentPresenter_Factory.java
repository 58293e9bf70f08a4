/*
 * Builds DocumentComponentPresenter instances for Dagger from two providers, an AppStateManager
 * and a SaveAttachmentInteractor. Each get() call resolves both providers and passes the values to
 * newInstance(), which calls the constructor with them in that order.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentComponentPresenter_Factory implements Factory<DocumentComponentPresenter> {
  private final Provider<AppStateManager> routerProvider;

  private final Provider<SaveAttachmentInteractor> interactorProvider;

  public DocumentComponentPresenter_Factory(Provider<AppStateManager> routerProvider,
      Provider<SaveAttachmentInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DocumentComponentPresenter get() {
    // The provider order must match the constructor: router first, interactor second.
    return newInstance(routerProvider.get(), interactorProvider.get());
  }

  public static DocumentComponentPresenter_Factory create(
      Provider<AppStateManager> routerProvider,
      Provider<SaveAttachmentInteractor> interactorProvider) {
    return new DocumentComponentPresenter_Factory(routerProvider, interactorProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static DocumentComponentPresenter newInstance(AppStateManager router,
      SaveAttachmentInteractor interactor) {
    return new DocumentComponentPresenter(router, interactor);
  }
}
