/*
 * Creates AttachmentFullScreenViewerPresenter objects for Dagger; because the presenter's
 * constructor takes no arguments, one factory instance is shared.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dagger.internal.Factory;

public final class AttachmentFullScreenViewerPresenter_Factory implements Factory<AttachmentFullScreenViewerPresenter> {
  @Override
  public AttachmentFullScreenViewerPresenter get() {
    return newInstance();
  }

  public static AttachmentFullScreenViewerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentFullScreenViewerPresenter newInstance() {
    return new AttachmentFullScreenViewerPresenter();
  }

  /**
   * Holder idiom: the shared factory is built on the first create() call, and JVM class
   * initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    private static final AttachmentFullScreenViewerPresenter_Factory INSTANCE = new AttachmentFullScreenViewerPresenter_Factory();
  }
}
