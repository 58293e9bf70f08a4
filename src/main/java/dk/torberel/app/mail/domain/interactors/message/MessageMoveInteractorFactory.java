/*
 * Dagger factory that builds a GetMessagesInteractorImpl from an Executor and a MessageRepository.
 * create stores the two providers, and get() resolves them and calls newInstance, which forwards
 * executor then repository to the constructor.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageMoveInteractorFactory implements Factory<GetMessagesInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public MessageMoveInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageMoveInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageMoveInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetMessagesInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetMessagesInteractorImpl(executor, repository);
  }

  @Override
  public GetMessagesInteractorImpl get() {
    // Every call returns a freshly constructed GetMessagesInteractorImpl built from newly
    // requested provider values.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
