/*
 * Assembles UpdateMessageInteractorImpl for Dagger out of three dependencies: an Executor, a
 * MessageRepository and a FolderRepository. The providers are stored at construction and resolved
 * only when get runs. They are resolved in the order executor, message repository, folder
 * repository, which matches the parameter order of newInstance and of the constructor.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class MessageOperationsDeleteFactory implements Factory<UpdateMessageInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  /**
   * Holds the FolderRepository source under the name messageStoreProvider; its value is passed
   * third to the interactor.
   */
  private final Provider<FolderRepository> messageStoreProvider;

  public MessageOperationsDeleteFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<FolderRepository> messageStoreProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.messageStoreProvider = messageStoreProvider;
  }

  public static MessageOperationsDeleteFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<FolderRepository> messageStoreProvider) {
    return new MessageOperationsDeleteFactory(executorProvider, repositoryProvider, messageStoreProvider);
  }

  public static UpdateMessageInteractorImpl newInstance(Executor executor,
      MessageRepository repository, FolderRepository messageStore) {
    return new UpdateMessageInteractorImpl(executor, repository, messageStore);
  }

  /**
   * A fresh interactor is constructed on every call; this factory caches no instance.
   */
  @Override
  public UpdateMessageInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get(), messageStoreProvider.get());
  }
}
