package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dk.torberel.app.domain.interactors.senders.GetSendersInteractor;

public final class SenderCarouselComponentPresenter_Factory implements l6.b_2<SenderCarouselComponentPresenter> {
  /**
   * Holds providers rather than values, so nothing is resolved until get() runs.
   */
  private final w8.a_2<r6.a_2> router;

  private final w8.a_2<GetSendersInteractor> senderInteractor;

  public SenderCarouselComponentPresenter_Factory(w8.a_2<r6.a_2> router,
      w8.a_2<GetSendersInteractor> senderInteractor) {
    this.router = router;
    this.senderInteractor = senderInteractor;
  }

  /**
   * Resolves both providers on each call, so each call returns a new presenter.
   */
  @Override
  public SenderCarouselComponentPresenter get() {
    return newInstance(router.get(), senderInteractor.get());
  }

  public static SenderCarouselComponentPresenter_Factory create(w8.a_2<r6.a_2> router,
      w8.a_2<GetSendersInteractor> senderInteractor) {
    return new SenderCarouselComponentPresenter_Factory(router, senderInteractor);
  }

  /**
   * Arguments must follow the constructor order: router first, then the interactor.
   */
  public static SenderCarouselComponentPresenter newInstance(r6.a_2 router,
      GetSendersInteractor senderInteractor) {
    return new SenderCarouselComponentPresenter(router, senderInteractor);
  }
}
