/*
 * Dagger factory that builds a sender carousel presenter from two providers, one for the
 * application manager and one for the senders interactor. get() asks each provider for a value and
 * passes both to newInstance, which calls the constructor directly. create() only wraps the two
 * providers. newInstance can build a presenter from ready values without any providers.
 */
package dk.torberel.app.presentation.ui.mail.components.sendercarousel;

import dk.torberel.app.domain.interactors.senders.GetSendersInteractor;

public final class SenderCarouselComponentPresenter_Factory implements dagger.internal.Factory<SenderCarouselComponentPresenter> {
  private final javax.inject.Provider<app.state.ApplicationManager> router;

  private final javax.inject.Provider<GetSendersInteractor> senderInteractor;

  public SenderCarouselComponentPresenter_Factory(javax.inject.Provider<app.state.ApplicationManager> router,
      javax.inject.Provider<GetSendersInteractor> senderInteractor) {
    this.router = router;
    this.senderInteractor = senderInteractor;
  }

  @Override
  public SenderCarouselComponentPresenter get() {
    // Each call reads both providers afresh and builds a new presenter.
    return newInstance(router.get(), senderInteractor.get());
  }

  public static SenderCarouselComponentPresenter_Factory create(javax.inject.Provider<app.state.ApplicationManager> router,
      javax.inject.Provider<GetSendersInteractor> senderInteractor) {
    return new SenderCarouselComponentPresenter_Factory(router, senderInteractor);
  }

  public static SenderCarouselComponentPresenter newInstance(app.state.ApplicationManager router,
      GetSendersInteractor senderInteractor) {
    return new SenderCarouselComponentPresenter(router, senderInteractor);
  }
}
