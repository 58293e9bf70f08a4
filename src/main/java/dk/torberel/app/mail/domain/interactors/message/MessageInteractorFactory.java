/*
 * Dagger factory that builds a GetLatestUploadsInteractorImpl from an Executor and a
 * MessageRepository. create stores the providers, and get() resolves them and forwards them
 * through newInstance to the constructor in the order executor then repository.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageInteractorFactory implements Factory<GetLatestUploadsInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  public MessageInteractorFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MessageInteractorFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new MessageInteractorFactory(executorProvider, repositoryProvider);
  }

  public static GetLatestUploadsInteractorImpl newInstance(Executor executor,
      MessageRepository repository) {
    return new GetLatestUploadsInteractorImpl(executor, repository);
  }

  @Override
  public GetLatestUploadsInteractorImpl get() {
    // Each call constructs a new interactor, asking both providers again rather than holding
    // earlier values.
    return newInstance(executorProvider.get(), repositoryProvider.get());
  }
}
