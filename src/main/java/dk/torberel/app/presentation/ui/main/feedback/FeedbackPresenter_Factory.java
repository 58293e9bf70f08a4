/*
 * Builds FeedbackPresenter instances from a provider of SendFeedbackInteractor. create wraps the
 * provider, and get asks it for an interactor on every call and passes that interactor to
 * newInstance, which runs the constructor.
 */
package dk.torberel.app.presentation.ui.main.feedback;

import dk.torberel.app.domain.interactors.SendFeedbackInteractor;

public final class FeedbackPresenter_Factory implements dagger.internal.Factory<FeedbackPresenter> {
  private final javax.inject.Provider<SendFeedbackInteractor> interactorProvider;

  public FeedbackPresenter_Factory(javax.inject.Provider<SendFeedbackInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static FeedbackPresenter_Factory create(javax.inject.Provider<SendFeedbackInteractor> interactorProvider) {
    return new FeedbackPresenter_Factory(interactorProvider);
  }

  public static FeedbackPresenter newInstance(SendFeedbackInteractor interactor) {
    return new FeedbackPresenter(interactor);
  }

  @Override
  public FeedbackPresenter get() {
    // Each call yields a separate FeedbackPresenter.
    return newInstance(interactorProvider.get());
  }
}
