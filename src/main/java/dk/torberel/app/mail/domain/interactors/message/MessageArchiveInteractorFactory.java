/*
 * Dagger factory that builds a GetStorageInteractorImpl from an Executor and a MessageRepository.
 * create stores the providers, and get() resolves them and calls newInstance, which forwards both
 * to the constructor in the order executor then repository.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageArchiveInteractorFactory implements Factory<GetStorageInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public MessageArchiveInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageArchiveInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageArchiveInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetStorageInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetStorageInteractorImpl(executor, repository);
  }

  @Override
  public GetStorageInteractorImpl get() {
    // Each call yields a new GetStorageInteractorImpl built from freshly requested provider
    // values.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
