/*
 * Builds AttachmentsComponentPresenter instances for Dagger from three providers: an
 * AppStateManager, an open-attachment interactor and a save-attachment interactor. Each get() call
 * draws one value from every provider and hands them to newInstance(), which calls the constructor
 * with the arguments in that same order.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractor;
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttachmentsComponentPresenter_Factory implements Factory<AttachmentsComponentPresenter> {
  private final Provider<AppStateManager> routerProvider;

  private final Provider<OpenAttachmentInteractor> interactorProvider;

  /**
   * Provides the SaveAttachmentInteractor, which becomes the constructor's third argument,
   * shareInteractor.
   */
  private final Provider<SaveAttachmentInteractor> shareInteractorProvider;

  public AttachmentsComponentPresenter_Factory(Provider<AppStateManager> routerProvider,
      Provider<OpenAttachmentInteractor> interactorProvider,
      Provider<SaveAttachmentInteractor> shareInteractorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.shareInteractorProvider = shareInteractorProvider;
  }

  @Override
  public AttachmentsComponentPresenter get() {
    // Every call resolves all three providers again, so each presenter receives whatever those
    // providers return at that moment.
    return newInstance(routerProvider.get(), interactorProvider.get(), shareInteractorProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are stored here and are not resolved until
   * get().
   */
  public static AttachmentsComponentPresenter_Factory create(
      Provider<AppStateManager> routerProvider,
      Provider<OpenAttachmentInteractor> interactorProvider,
      Provider<SaveAttachmentInteractor> shareInteractorProvider) {
    return new AttachmentsComponentPresenter_Factory(routerProvider, interactorProvider, shareInteractorProvider);
  }

  public static AttachmentsComponentPresenter newInstance(AppStateManager router,
      OpenAttachmentInteractor interactor, SaveAttachmentInteractor shareInteractor) {
    return new AttachmentsComponentPresenter(router, interactor, shareInteractor);
  }
}
