/*
 * Feeds Dagger GetReplyFormInteractorImpl objects that need an Executor, a FormReplyRepository, an
 * AppDispatchers and a CoroutineScope. Four providers are kept from construction. On each get they
 * are resolved in constructor order and handed to newInstance, which calls the constructor in that
 * same order.
 */
package dk.torberel.app.mail.domain.interactors.message.reply;

import dagger.internal.Factory;
import dk.torberel.app.mail.data.repositories.FormReplyRepository;
import dk.nodes.arch.domain.executor.Executor;
import app.extensions.AppDispatchers;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds GetReplyFormInteractorImpl from four dependencies: executor, FormReplyRepository,
 * AppDispatchers and the CoroutineScope it collects in.
 */
public final class ReplyFormInteractorFactory implements Factory<GetReplyFormInteractorImpl> {
  private final Provider<Executor> executorProvider;

  private final Provider<FormReplyRepository> mailRepositoryProvider;

  /**
   * Provides the AppDispatchers value, which is passed third to the interactor under the parameter
   * name form.
   */
  private final Provider<AppDispatchers> formProvider;

  /**
   * Provides the CoroutineScope, which is passed fourth under the parameter name reply; whether
   * successive get calls share one scope depends on this provider's binding.
   */
  private final Provider<CoroutineScope> replyProvider;

  public ReplyFormInteractorFactory(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider, Provider<AppDispatchers> formProvider,
      Provider<CoroutineScope> replyProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
    this.formProvider = formProvider;
    this.replyProvider = replyProvider;
  }

  public static ReplyFormInteractorFactory create(Provider<Executor> executorProvider,
      Provider<FormReplyRepository> mailRepositoryProvider, Provider<AppDispatchers> formProvider,
      Provider<CoroutineScope> replyProvider) {
    return new ReplyFormInteractorFactory(executorProvider, mailRepositoryProvider, formProvider, replyProvider);
  }

  /**
   * The arguments must stay in this order because they map position by position onto the
   * constructor.
   */
  public static GetReplyFormInteractorImpl newInstance(Executor executor,
      FormReplyRepository mailRepository, AppDispatchers form, CoroutineScope reply) {
    return new GetReplyFormInteractorImpl(executor, mailRepository, form, reply);
  }

  @Override
  public GetReplyFormInteractorImpl get() {
    return newInstance(executorProvider.get(), mailRepositoryProvider.get(), formProvider.get(), replyProvider.get());
  }
}
