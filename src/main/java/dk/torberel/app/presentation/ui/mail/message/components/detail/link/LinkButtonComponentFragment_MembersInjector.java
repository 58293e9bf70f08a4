/*
 * Writes a LinkButtonPresenter into a LinkButtonComponentFragment's presenter field, overwriting
 * any earlier one.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

public final class LinkButtonComponentFragment_MembersInjector {
  public static void injectPresenter(LinkButtonComponentFragment instance, LinkButtonPresenter presenter) {
    instance.presenter = presenter;
  }
}
