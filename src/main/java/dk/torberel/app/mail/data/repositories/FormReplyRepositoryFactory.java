package dk.torberel.app.mail.data.repositories;

import dk.torberel.app.domain.repositories.MessageRepository;
import l6.b_2;
import w8.a_2;

/**
 * Builds ReplyRepositoryImpl from a single MessageRepository dependency.
 */
public final class FormReplyRepositoryFactory implements b_2<ReplyRepositoryImpl> {
  private final a_2<MessageRepository> repositoryProvider;

  public FormReplyRepositoryFactory(a_2<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FormReplyRepositoryFactory create(a_2<MessageRepository> repositoryProvider) {
    return new FormReplyRepositoryFactory(repositoryProvider);
  }

  public static ReplyRepositoryImpl newInstance(MessageRepository repository) {
    return new ReplyRepositoryImpl(repository);
  }

  /**
   * Each call fetches the MessageRepository again and returns a new ReplyRepositoryImpl.
   */
  @Override
  public ReplyRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
