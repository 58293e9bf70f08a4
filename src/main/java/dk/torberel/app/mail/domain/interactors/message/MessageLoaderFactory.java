/*
 * Dagger factory that builds a GetMessagesBySearchInteractorImpl from an Executor and a
 * MessageRepository. get() resolves both providers and passes them to newInstance, which calls the
 * constructor with the executor first and the repository second.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageLoaderFactory implements Factory<GetMessagesBySearchInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public MessageLoaderFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageLoaderFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageLoaderFactory(executorProvider, repositoryProvider);
  }

  public static GetMessagesBySearchInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetMessagesBySearchInteractorImpl(executor, repository);
  }

  @Override
  public GetMessagesBySearchInteractorImpl get() {
    // Each call produces a new GetMessagesBySearchInteractorImpl; sharing of the dependencies is
    // decided by the providers.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
