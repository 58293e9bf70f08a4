/*
 * Factory for a presenter with no dependencies. The single factory instance lives in a holder
 * class, but every get() still builds a new presenter.
 */
package dk.torberel.app.presentation.ui.login.components;

public final class ForgotPasswordDonePresenterFactory implements dagger.internal.Factory<ForgotPasswordDoneComponentPresenter>
{

  @Override public ForgotPasswordDoneComponentPresenter get() {
    return newInstance();
  }

  public static ForgotPasswordDonePresenterFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ForgotPasswordDoneComponentPresenter newInstance() {
    return new ForgotPasswordDoneComponentPresenter();
  }

  /**
   * The JVM initializes this holder on the first getInstance call, so the one factory is created
   * once without locking.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordDonePresenterFactory instance = new ForgotPasswordDonePresenterFactory();
  }
}
