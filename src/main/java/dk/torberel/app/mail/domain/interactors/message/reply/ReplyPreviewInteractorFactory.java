/*
 * Returns UpdateReplyOptionInteractorImpl objects to Dagger, each constructed from an Executor and
 * a FormReplyRepository. The factory stores the two providers. get resolves them on every call and
 * routes them through newInstance, so a new interactor is created per request.
 */
package dk.torberel.app.mail.domain.interactors.message.reply;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.repositories.FormReplyRepository;
import dk.nodes.arch.domain.executor.Executor;
import javax.inject.Provider;

public final class ReplyPreviewInteractorFactory implements Factory<UpdateReplyOptionInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FormReplyRepository> mailRepositoryProvider;

  public ReplyPreviewInteractorFactory(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  public static ReplyPreviewInteractorFactory create(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider) {
    return new ReplyPreviewInteractorFactory(executorProvider, mailRepositoryProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, for callers that construct the interactor
   * without going through get.
   */
  public static UpdateReplyOptionInteractorImpl newInstance(Executor executor,
      FormReplyRepository mailRepository) {
    return new UpdateReplyOptionInteractorImpl(executor, mailRepository);
  }

  @Override
  public UpdateReplyOptionInteractorImpl get() {
    return newInstance(executorProvider.get(), mailRepositoryProvider.get());
  }
}
