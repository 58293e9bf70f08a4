/*
 * Makes DeleteMessagesInteractorImpl objects for Dagger from an Executor and a MessageRepository.
 * get resolves both stored providers on each call and hands them to newInstance, which runs the
 * constructor, so every request yields its own interactor.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class MessageOperationsInteractorFactory implements Factory<DeleteMessagesInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Its value is passed second to the interactor; this provider is not queried until get runs.
   */
  private final Provider<MessageRepository> repositoryProvider;

  public MessageOperationsInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageOperationsInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageOperationsInteractorFactory(executorProvider, repositoryProvider);
  }

  public static DeleteMessagesInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new DeleteMessagesInteractorImpl(executor, repository);
  }

  @Override
  public DeleteMessagesInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
