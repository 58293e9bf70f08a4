/*
 * Dagger factory for a ReplyButtonComponentPresenter that takes no dependencies; create hands out
 * one shared factory, while get builds a new presenter each time.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

import dagger.internal.Factory;

public final class ReplyButtonComponentPresenter_Factory implements Factory<ReplyButtonComponentPresenter> {
  @Override
  public ReplyButtonComponentPresenter get() {
    return newInstance();
  }

  public static ReplyButtonComponentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyButtonComponentPresenter newInstance() {
    return new ReplyButtonComponentPresenter();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, relying
   * on class initialization.
   */
  private static final class InstanceHolder {
    private static final ReplyButtonComponentPresenter_Factory INSTANCE = new ReplyButtonComponentPresenter_Factory();
  }
}
