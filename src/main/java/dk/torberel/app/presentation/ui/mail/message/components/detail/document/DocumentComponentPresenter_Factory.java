package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractor;
import l6.b_2;
import w8.a_2;

/**
 * Builds a DocumentComponentPresenter from an AppStateManager and a SaveAttachmentInteractor.
 */
public final class DocumentComponentPresenter_Factory implements b_2<DocumentComponentPresenter> {
  private final a_2<AppStateManager> routerProvider;

  private final a_2<SaveAttachmentInteractor> interactorProvider;

  public DocumentComponentPresenter_Factory(a_2<AppStateManager> routerProvider,
      a_2<SaveAttachmentInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DocumentComponentPresenter get() {
    // Both suppliers are queried on every get(), and each call builds a new presenter.
    return newInstance(routerProvider.get(), interactorProvider.get());
  }

  /**
   * Allocates a new factory each time.
   */
  public static DocumentComponentPresenter_Factory create(
      a_2<AppStateManager> routerProvider,
      a_2<SaveAttachmentInteractor> interactorProvider) {
    return new DocumentComponentPresenter_Factory(routerProvider, interactorProvider);
  }

  public static DocumentComponentPresenter newInstance(AppStateManager router,
      SaveAttachmentInteractor interactor) {
    return new DocumentComponentPresenter(router, interactor);
  }
}
