/*
 * Dagger factory that produces a ReplyRepositoryImpl from a MessageRepository. get() pulls the
 * repository from its provider and passes it to the static newInstance, which callers can also use
 * directly when they already hold a repository.
 */
package dk.torberel.app.mail.data.repositories;

import dk.torberel.app.domain.repositories.MessageRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormReplyRepositoryFactory implements Factory<ReplyRepositoryImpl> {
  private final Provider<MessageRepository> repositoryProvider;

  public FormReplyRepositoryFactory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FormReplyRepositoryFactory create(Provider<MessageRepository> repositoryProvider) {
    return new FormReplyRepositoryFactory(repositoryProvider);
  }

  public static ReplyRepositoryImpl newInstance(MessageRepository repository) {
    return new ReplyRepositoryImpl(repository);
  }

  @Override
  public ReplyRepositoryImpl get() {
    // Every call builds a new ReplyRepositoryImpl, and whether the repository inside is shared is
    // decided by the provider's binding.
    return newInstance(repositoryProvider.get());
  }
}
