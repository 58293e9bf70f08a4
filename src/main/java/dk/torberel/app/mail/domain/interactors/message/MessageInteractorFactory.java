package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import l6.b_2;
import w8.a_2;

/**
 * Builds GetLatestUploadsInteractorImpl from an Executor and a MessageRepository.
 */
public final class MessageInteractorFactory implements b_2<GetLatestUploadsInteractorImpl> {
  private final a_2<Executor> executorProvider;

  private final a_2<MessageRepository> repositoryProvider;

  public MessageInteractorFactory(a_2<Executor> executorProvider,
      a_2<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageInteractorFactory create(a_2<Executor> executorProvider,
      a_2<MessageRepository> repositoryProvider) {
    return new MessageInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetLatestUploadsInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetLatestUploadsInteractorImpl(executor, repository);
  }

  /**
   * Both dependencies are fetched again on every call, passed executor first, and a new instance
   * is returned each time.
   */
  @Override
  public GetLatestUploadsInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
