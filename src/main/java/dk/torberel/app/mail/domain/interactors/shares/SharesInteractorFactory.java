/*
 * Dagger factory that builds a GetAllSharesInteractor around an ApiService. get() pulls the
 * service from the stored provider, while newInstance takes one directly.
 */
package dk.torberel.app.mail.domain.interactors.shares;

import app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharesInteractorFactory implements Factory<GetAllSharesInteractor> {
  private final Provider<ApiService> sourceProvider;

  public SharesInteractorFactory(Provider<ApiService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SharesInteractorFactory create(Provider<ApiService> sourceProvider) {
    return new SharesInteractorFactory(sourceProvider);
  }

  public static GetAllSharesInteractor newInstance(ApiService source) {
    return new GetAllSharesInteractor(source);
  }

  @Override
  public GetAllSharesInteractor get() {
    // The provider is queried on every call and nothing is cached, so each call yields a new
    // interactor.
    return newInstance(sourceProvider.get());
  }
}
