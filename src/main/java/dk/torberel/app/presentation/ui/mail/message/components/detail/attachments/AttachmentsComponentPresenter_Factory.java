package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import app.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.OpenAttachmentInteractor;
import dk.torberel.app.mail.domain.interactors.message.SaveAttachmentInteractor;
import l6.b_2;
import w8.a_2;

/**
 * Builds an AttachmentsComponentPresenter from an AppStateManager, an OpenAttachmentInteractor and
 * a SaveAttachmentInteractor supplier.
 */
public final class AttachmentsComponentPresenter_Factory implements b_2<AttachmentsComponentPresenter> {
  private final a_2<AppStateManager> routerProvider;

  private final a_2<OpenAttachmentInteractor> interactorProvider;

  /**
   * Its SaveAttachmentInteractor becomes the presenter's shareInteractor argument.
   */
  private final a_2<SaveAttachmentInteractor> shareInteractorProvider;

  public AttachmentsComponentPresenter_Factory(a_2<AppStateManager> routerProvider,
      a_2<OpenAttachmentInteractor> interactorProvider,
      a_2<SaveAttachmentInteractor> shareInteractorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.shareInteractorProvider = shareInteractorProvider;
  }

  @Override
  public AttachmentsComponentPresenter get() {
    // Queries all three suppliers each time, so every call yields a new presenter. Argument order
    // must match the constructor.
    return newInstance(routerProvider.get(), interactorProvider.get(), shareInteractorProvider.get());
  }

  public static AttachmentsComponentPresenter_Factory create(
      a_2<AppStateManager> routerProvider,
      a_2<OpenAttachmentInteractor> interactorProvider,
      a_2<SaveAttachmentInteractor> shareInteractorProvider) {
    return new AttachmentsComponentPresenter_Factory(routerProvider, interactorProvider, shareInteractorProvider);
  }

  public static AttachmentsComponentPresenter newInstance(AppStateManager router,
      OpenAttachmentInteractor interactor, SaveAttachmentInteractor shareInteractor) {
    return new AttachmentsComponentPresenter(router, interactor, shareInteractor);
  }
}
