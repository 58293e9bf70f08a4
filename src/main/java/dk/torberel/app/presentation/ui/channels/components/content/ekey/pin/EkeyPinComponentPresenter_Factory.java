package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin;

import app.state.AppStateManager;

/**
 * Each get() creates a new presenter around the current result of dataProvider.get().
 */
public final class EkeyPinComponentPresenter_Factory implements l6.b_2<EkeyPinComponentPresenter> {
  private final w8.a_2<AppStateManager> dataProvider;

  public EkeyPinComponentPresenter_Factory(w8.a_2<AppStateManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public EkeyPinComponentPresenter get() {
    return newInstance(dataProvider.get());
  }

  public static EkeyPinComponentPresenter_Factory create(w8.a_2<AppStateManager> dataProvider) {
    return new EkeyPinComponentPresenter_Factory(dataProvider);
  }

  public static EkeyPinComponentPresenter newInstance(AppStateManager data) {
    return new EkeyPinComponentPresenter(data);
  }
}
