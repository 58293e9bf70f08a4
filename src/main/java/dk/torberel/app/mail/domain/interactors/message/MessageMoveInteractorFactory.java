package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Builds GetMessagesInteractorImpl from an Executor and a MessageRepository.
 */
public final class MessageMoveInteractorFactory implements b_2<GetMessagesInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<MessageRepository> repositoryProvider;

  public MessageMoveInteractorFactory(a_2<Executor> executorProvider,
      a_2<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageMoveInteractorFactory create(a_2<Executor> executorProvider,
      a_2<MessageRepository> repositoryProvider) {
    return new MessageMoveInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetMessagesInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetMessagesInteractorImpl(executor, repository);
  }

  /**
   * Both dependencies are fetched again on every call, passed executor first, and a new instance
   * is returned each time.
   */
  @Override
  public GetMessagesInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
