package dk.torberel.app.presentation.ui.main.feedback;

import dk.torberel.app.domain.interactors.SendFeedbackInteractor;

/**
 * get() fetches a new interactor from the provider and wraps it in a new FeedbackPresenter on
 * every call.
 */
public final class FeedbackPresenter_Factory implements l6.b_2<FeedbackPresenter> {
  private final w8.a_2<SendFeedbackInteractor> interactorProvider;

  public FeedbackPresenter_Factory(w8.a_2<SendFeedbackInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static FeedbackPresenter_Factory create(w8.a_2<SendFeedbackInteractor> interactorProvider) {
    return new FeedbackPresenter_Factory(interactorProvider);
  }

  public static FeedbackPresenter newInstance(SendFeedbackInteractor interactor) {
    return new FeedbackPresenter(interactor);
  }

  @Override
  public FeedbackPresenter get() {
    return newInstance(interactorProvider.get());
  }
}
