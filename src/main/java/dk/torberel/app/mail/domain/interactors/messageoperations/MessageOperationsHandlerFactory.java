/*
 * Gives Dagger MoveMessagesInteractorImpl objects built from an Executor, a MessageRepository and
 * a FolderRepository. Each get reads one value from every stored provider and forwards them to
 * newInstance. The three arguments therefore reach the constructor in the same order they are
 * declared in create.
 */
package dk.torberel.app.mail.domain.interactors.messageoperations;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class MessageOperationsHandlerFactory implements Factory<MoveMessagesInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<MessageRepository> repositoryProvider;

  /**
   * FolderRepository source, referred to as messageStore in newInstance and always passed as the
   * third constructor argument.
   */
  private final Provider<FolderRepository> messageStoreProvider;

  public MessageOperationsHandlerFactory(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<FolderRepository> messageStoreProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.messageStoreProvider = messageStoreProvider;
  }

  public static MessageOperationsHandlerFactory create(Provider<Executor> executorProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<FolderRepository> messageStoreProvider) {
    return new MessageOperationsHandlerFactory(executorProvider, repositoryProvider, messageStoreProvider);
  }

  /**
   * Static so the interactor can be made from already resolved dependencies without a factory
   * instance.
   */
  public static MoveMessagesInteractorImpl newInstance(Executor executor,
      MessageRepository repository, FolderRepository messageStore) {
    return new MoveMessagesInteractorImpl(executor, repository, messageStore);
  }

  @Override
  public MoveMessagesInteractorImpl get() {
    return newInstance(executorProvider.get(), repositoryProvider.get(), messageStoreProvider.get());
  }
}
