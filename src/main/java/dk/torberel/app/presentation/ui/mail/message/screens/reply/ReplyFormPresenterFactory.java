/*
 * Builds ReplyFormPresenter objects for Dagger from five interactor providers. The constructor and
 * create only store the providers. get takes one value from each provider per call and hands them
 * to newInstance, which forwards them in the same order to the presenter constructor.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dk.torberel.app.mail.domain.interactors.message.reply.GetReplyFormInteractor;
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyFormInteractor;
import dk.torberel.app.mail.domain.interactors.message.reply.ReplyInteractor;
import dk.torberel.app.mail.domain.interactors.message.reply.UpdateReplyDateInteractor;
import dk.torberel.app.mail.domain.interactors.message.reply.UpdateReplyInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReplyFormPresenterFactory implements Factory<ReplyFormPresenter> {
  private final Provider<GetReplyFormInteractor> getReplyFormInteractorProvider;

  /**
   * Supplies the ReplyFormInteractor, passed as the presenter's second argument.
   */
  private final Provider<ReplyFormInteractor> sendFormInteractorProvider;

  private final Provider<ReplyInteractor> replyInteractorProvider;

  /**
   * Supplies the UpdateReplyDateInteractor, the fourth constructor argument.
   */
  private final Provider<UpdateReplyDateInteractor> validateReplyInteractorProvider;

  /**
   * Supplies the UpdateReplyInteractor, the fifth and last constructor argument.
   */
  private final Provider<UpdateReplyInteractor> uploadAttachmentInteractorProvider;

  public ReplyFormPresenterFactory(Provider<GetReplyFormInteractor> getReplyFormInteractorProvider,
      Provider<ReplyFormInteractor> sendFormInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<UpdateReplyDateInteractor> validateReplyInteractorProvider,
      Provider<UpdateReplyInteractor> uploadAttachmentInteractorProvider) {
    this.getReplyFormInteractorProvider = getReplyFormInteractorProvider;
    this.sendFormInteractorProvider = sendFormInteractorProvider;
    this.replyInteractorProvider = replyInteractorProvider;
    this.validateReplyInteractorProvider = validateReplyInteractorProvider;
    this.uploadAttachmentInteractorProvider = uploadAttachmentInteractorProvider;
  }

  @Override
  public ReplyFormPresenter get() {
    // Each call asks all five providers again; whether that yields new objects depends on each
    // provider.
    return newInstance(getReplyFormInteractorProvider.get(), sendFormInteractorProvider.get(), replyInteractorProvider.get(), validateReplyInteractorProvider.get(), uploadAttachmentInteractorProvider.get());
  }

  public static ReplyFormPresenterFactory create(
      Provider<GetReplyFormInteractor> getReplyFormInteractorProvider,
      Provider<ReplyFormInteractor> sendFormInteractorProvider,
      Provider<ReplyInteractor> replyInteractorProvider,
      Provider<UpdateReplyDateInteractor> validateReplyInteractorProvider,
      Provider<UpdateReplyInteractor> uploadAttachmentInteractorProvider) {
    return new ReplyFormPresenterFactory(getReplyFormInteractorProvider, sendFormInteractorProvider, replyInteractorProvider, validateReplyInteractorProvider, uploadAttachmentInteractorProvider);
  }

  public static ReplyFormPresenter newInstance(GetReplyFormInteractor getReplyFormInteractor,
      ReplyFormInteractor sendFormInteractor, ReplyInteractor replyInteractor,
      UpdateReplyDateInteractor validateReplyInteractor,
      UpdateReplyInteractor uploadAttachmentInteractor) {
    // All five parameter types differ, so swapping two arguments fails to compile instead of
    // wiring the wrong interactor.
    return new ReplyFormPresenter(getReplyFormInteractor, sendFormInteractor, replyInteractor, validateReplyInteractor, uploadAttachmentInteractor);
  }
}
