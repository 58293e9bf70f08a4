/*
 * Dagger factory that builds an UploadFileInteractorImpl from an Executor and a MessageRepository.
 * get() resolves both providers and delegates to newInstance, which forwards them to the
 * constructor with the executor first and the repository second.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageDeleteInteractorFactory implements Factory<UploadFileInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public MessageDeleteInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageDeleteInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageDeleteInteractorFactory(executorProvider, repositoryProvider);
  }

  public static UploadFileInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new UploadFileInteractorImpl(executor, repository);
  }

  @Override
  public UploadFileInteractorImpl get() {
    // Each call builds a new UploadFileInteractorImpl; whether the executor or repository is
    // shared between calls is up to the provider bindings.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
