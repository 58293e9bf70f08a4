/*
 * Provides SendersInteractorImpl objects for injection from three providers: the executor, a
 * SenderRepository and a SenderCategoryRepository. get resolves them in that order and newInstance
 * passes them by position to the constructor.
 */
package dk.torberel.app.domain.interactors.senders;

import dk.torberel.app.domain.repositories.SenderCategoryRepository;
import dk.torberel.app.domain.repositories.SenderRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendersInteractorFactory implements Factory<SendersInteractorImpl> {
  private final Provider<dk.nodes.arch.domain.executor.Executor> executor;

  /**
   * Despite the name, yields the SenderRepository that reaches the constructor as its second
   * argument.
   */
  private final Provider<SenderRepository> letterRepositoryProvider;

  /**
   * Yields the SenderCategoryRepository, passed as the constructor's third argument under the
   * parameter name senderRepository.
   */
  private final Provider<SenderCategoryRepository> senderRepositoryProvider;

  public SendersInteractorFactory(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<SenderRepository> letterRepositoryProvider,
      Provider<SenderCategoryRepository> senderRepositoryProvider) {
    this.executor = executorProvider;
    this.letterRepositoryProvider = letterRepositoryProvider;
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  public static SendersInteractorFactory create(Provider<dk.nodes.arch.domain.executor.Executor> executorProvider,
      Provider<SenderRepository> letterRepositoryProvider,
      Provider<SenderCategoryRepository> senderRepositoryProvider) {
    return new SendersInteractorFactory(executorProvider, letterRepositoryProvider, senderRepositoryProvider);
  }

  public static SendersInteractorImpl newInstance(dk.nodes.arch.domain.executor.Executor executor,
      SenderRepository letterRepository, SenderCategoryRepository senderRepository) {
    return new SendersInteractorImpl(executor, letterRepository, senderRepository);
  }

  @Override
  public SendersInteractorImpl get() {
    // Every call resolves all three providers anew and returns a distinct interactor.
    return newInstance(executor.get(), letterRepositoryProvider.get(), senderRepositoryProvider.get());
  }
}
