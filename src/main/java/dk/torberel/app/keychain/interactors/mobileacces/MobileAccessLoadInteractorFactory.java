package dk.torberel.app.keychain.interactors.mobileacces;

import app.api.ApiService;

/**
 * Builds CreateMobileAccessPasswordInteractorImpl. create() and the constructor only store the two
 * wrappers.
 */
public final class MobileAccessLoadInteractorFactory implements l6.b_2<CreateMobileAccessPasswordInteractorImpl> {
  private final w8.a_2<dk.nodes.arch.domain.executor.a_2> executor;

  private final w8.a_2<ApiService> session;

  public MobileAccessLoadInteractorFactory(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<ApiService> session) {
    this.executor = executor;
    this.session = session;
  }

  public static MobileAccessLoadInteractorFactory create(w8.a_2<dk.nodes.arch.domain.executor.a_2> executor,
      w8.a_2<ApiService> session) {
    return new MobileAccessLoadInteractorFactory(executor, session);
  }

  /**
   * Takes already resolved instances, so callers that hold them can skip the wrappers. The
   * argument order must match the interactor constructor.
   */
  public static CreateMobileAccessPasswordInteractorImpl newInstance(dk.nodes.arch.domain.executor.a_2 executor,
      ApiService session) {
    return new CreateMobileAccessPasswordInteractorImpl(executor, session);
  }

  @Override
  public CreateMobileAccessPasswordInteractorImpl get() {
    return newInstance(executor.get(), session.get());
  }
}
