package dk.torberel.app.mail.domain.interactors.message.reply;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.repositories.FormReplyRepository;
import dk.nodes.arch.domain.executor.Executor;
import app.extensions.DateFormatters;
import javax.inject.Provider;

/**
 * Builds UpdateReplyDateInteractorImpl from an executor, a FormReplyRepository and the
 * DateFormatters. The interactor produced is the type named in the Factory parameter, not the
 * class name.
 */
public final class ReplyAttachmentInteractorFactory implements Factory<UpdateReplyDateInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FormReplyRepository> mailRepositoryProvider;

  private final Provider<DateFormatters> attachmentProvider;

  public ReplyAttachmentInteractorFactory(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider,
      Provider<DateFormatters> attachmentProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.attachmentProvider = attachmentProvider;
  }

  public static ReplyAttachmentInteractorFactory create(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider,
      Provider<DateFormatters> attachmentProvider) {
    return new ReplyAttachmentInteractorFactory(executorProvider, mailRepositoryProvider, attachmentProvider);
  }

  /**
   * The parameter order must match the UpdateReplyDateInteractorImpl constructor: executor,
   * repository, date formatters.
   */
  public static UpdateReplyDateInteractorImpl newInstance(Executor executor,
      FormReplyRepository mailRepository, DateFormatters attachment) {
    return new UpdateReplyDateInteractorImpl(executor, mailRepository, attachment);
  }

  @Override
  public UpdateReplyDateInteractorImpl get() {
    // All three providers are asked on every call, and a new interactor is returned each time.
    return newInstance(executorProvider.get(), mailRepositoryProvider.get(), attachmentProvider.get());
  }
}
