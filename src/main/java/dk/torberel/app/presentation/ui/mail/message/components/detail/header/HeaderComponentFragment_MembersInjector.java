/*
 * Assigns a HeaderPresenter straight to a HeaderFragment's presenter field, replacing any prior
 * value.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

public final class HeaderComponentFragment_MembersInjector {
  public static void injectPresenter(HeaderFragment instance, HeaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
