package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import app.state.TorberelFormatter;

public final class AttachmentsComponentPresenter_MembersInjector {
  /**
   * Stores the TorberelFormatter parameter, named router, in the component's formatter field.
   */
  public static void injectRouter(AttachmentsFragment instance, TorberelFormatter router) {
    instance.formatter = router;
  }

  public static void injectPresenter(AttachmentsFragment instance,
      AttachmentsListPresenterView presenter) {
    instance.presenter = presenter;
  }
}
