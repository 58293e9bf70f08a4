package dk.torberel.app.mail.domain.interactors.shares;

import app.api.ApiService;

import l6.b_2;

import w8.a_2;

public final class SharesInteractorFactory implements b_2<GetAllSharesInteractor> {
  private final a_2<ApiService> sourceProvider;

  public SharesInteractorFactory(a_2<ApiService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SharesInteractorFactory create(a_2<ApiService> sourceProvider) {
    return new SharesInteractorFactory(sourceProvider);
  }

  public static GetAllSharesInteractor newInstance(ApiService source) {
    return new GetAllSharesInteractor(source);
  }

  /**
   * Builds a new GetAllSharesInteractor on every call and asks sourceProvider for the ApiService
   * each time instead of keeping one.
   */
  @Override
  public GetAllSharesInteractor get() {
    return newInstance(sourceProvider.get());
  }
}
