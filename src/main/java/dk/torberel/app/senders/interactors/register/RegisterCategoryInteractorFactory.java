/*
 * Lets the dependency graph obtain a RegisterAllPrivateSendersInteractorImpl from an executor and
 * an ApiService, both kept as Providers. Nothing is resolved at construction; get() reads the
 * Providers and hands the results to newInstance.
 */
package dk.torberel.app.senders.interactors.register;

import app.api.ApiService;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterCategoryInteractorFactory implements Factory<RegisterAllPrivateSendersInteractorImpl> {
  private final Provider<Executor> executor;

  private final Provider<ApiService> repository;

  public RegisterCategoryInteractorFactory(Provider<Executor> executor,
      Provider<ApiService> repository) {
    this.executor = executor;
    this.repository = repository;
  }

  public static RegisterCategoryInteractorFactory create(Provider<Executor> executor,
      Provider<ApiService> repository) {
    return new RegisterCategoryInteractorFactory(executor, repository);
  }

  public static RegisterAllPrivateSendersInteractorImpl newInstance(Executor executor,
      ApiService repository) {
    return new RegisterAllPrivateSendersInteractorImpl(executor, repository);
  }

  @Override
  public RegisterAllPrivateSendersInteractorImpl get() {
    // Each call reads both Providers, executor first, and builds a fresh
    // RegisterAllPrivateSendersInteractorImpl, so callers never receive a cached instance from
    // this factory.
    return newInstance(executor.get(), repository.get());
  }
}
