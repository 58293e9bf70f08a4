/*
 * Creates UpdateReplyInteractorImpl instances for Dagger from an Executor and a
 * FormReplyRepository. The two providers arrive through the constructor or create. get resolves
 * both and delegates to newInstance, so both paths share the one constructor call.
 */
package dk.torberel.app.mail.domain.interactors.message.reply;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.repositories.FormReplyRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ReplyDraftInteractorFactory implements Factory<UpdateReplyInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FormReplyRepository> mailRepositoryProvider;

  public ReplyDraftInteractorFactory(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  public static ReplyDraftInteractorFactory create(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider) {
    return new ReplyDraftInteractorFactory(executorProvider, mailRepositoryProvider);
  }

  public static UpdateReplyInteractorImpl newInstance(Executor executor,
      FormReplyRepository mailRepository) {
    return new UpdateReplyInteractorImpl(executor, mailRepository);
  }

  /**
   * Provider values are fetched at call time, not when the factory is constructed, so the factory
   * can exist before its dependencies are resolved.
   */
  @Override
  public UpdateReplyInteractorImpl get() {
    return newInstance(executorProvider.get(), mailRepositoryProvider.get());
  }
}
