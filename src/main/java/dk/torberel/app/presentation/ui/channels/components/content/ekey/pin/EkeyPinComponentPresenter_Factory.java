/*
 * Builds EkeyPinComponentPresenter objects whose only dependency is an AppStateManager. Each get
 * call asks the stored provider for a value and hands it to newInstance, which calls the
 * constructor, so each get returns a new presenter.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin;

import app.state.AppStateManager;

public final class EkeyPinComponentPresenter_Factory implements dagger.internal.Factory<EkeyPinComponentPresenter> {
  private final javax.inject.Provider<AppStateManager> dataProvider;

  public EkeyPinComponentPresenter_Factory(javax.inject.Provider<AppStateManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public EkeyPinComponentPresenter get() {
    return newInstance(dataProvider.get());
  }

  public static EkeyPinComponentPresenter_Factory create(javax.inject.Provider<AppStateManager> dataProvider) {
    return new EkeyPinComponentPresenter_Factory(dataProvider);
  }

  public static EkeyPinComponentPresenter newInstance(AppStateManager data) {
    return new EkeyPinComponentPresenter(data);
  }
}
