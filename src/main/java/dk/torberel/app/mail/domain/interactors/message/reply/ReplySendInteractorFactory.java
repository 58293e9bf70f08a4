/*
 * Yields SubmitReplyFormInteractorImpl instances for Dagger from an Executor and a
 * FormReplyRepository. create and the constructor only store the providers. No dependency is
 * resolved until get, which fetches both and passes them to newInstance in constructor order.
 */
package dk.torberel.app.mail.domain.interactors.message.reply;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.repositories.FormReplyRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ReplySendInteractorFactory implements Factory<SubmitReplyFormInteractorImpl> {
  private final Provider<Executor> executorProvider;

  /**
   * Its value becomes the interactor's second constructor argument, named mailRepository here
   * though its type is FormReplyRepository.
   */
  private final Provider<FormReplyRepository> mailRepositoryProvider;

  public ReplySendInteractorFactory(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  public static ReplySendInteractorFactory create(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider) {
    return new ReplySendInteractorFactory(executorProvider, mailRepositoryProvider);
  }

  public static SubmitReplyFormInteractorImpl newInstance(Executor executor,
      FormReplyRepository mailRepository) {
    return new SubmitReplyFormInteractorImpl(executor, mailRepository);
  }

  @Override
  public SubmitReplyFormInteractorImpl get() {
    return newInstance(executorProvider.get(), mailRepositoryProvider.get());
  }
}
