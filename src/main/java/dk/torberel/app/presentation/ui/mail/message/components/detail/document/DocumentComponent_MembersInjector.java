/*
 * Static helpers that each set one DocumentFragment field: formatter, view or applicationManager.
 * The parameters named router, view and interactor map to those fields in that order.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import app.state.ApplicationManager;
import app.state.TorberelFormatter;

public final class DocumentComponent_MembersInjector {
  public static void injectRouter(DocumentFragment instance, TorberelFormatter router) {
    instance.formatter = router;
  }

  /**
   * The presenter contract goes into the fragment field named view.
   */
  public static void injectView(DocumentFragment instance, DocumentComponentView view) {
    instance.view = view;
  }

  public static void injectInteractor(DocumentFragment instance,
      ApplicationManager interactor) {
    instance.applicationManager = interactor;
  }
}
