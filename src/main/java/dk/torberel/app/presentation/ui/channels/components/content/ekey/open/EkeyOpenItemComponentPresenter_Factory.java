/*
 * Builds EkeyOpenItemComponentPresenter objects from three providers: an AppStateManager,
 * EncryptedPreferences and a SetEKeyVaultInteractor. create or the constructor stores the
 * providers. Each get call then reads one value from each provider and passes the three through
 * newInstance to the presenter's constructor. Because newInstance uses new, every get call returns
 * a new presenter.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open;

import app.state.AppStateManager;
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor;
import app.storage.EncryptedPreferences;
public final class EkeyOpenItemComponentPresenter_Factory implements dagger.internal.Factory<EkeyOpenItemComponentPresenter> {
  private final javax.inject.Provider<AppStateManager> dataProvider;

  private final javax.inject.Provider<EncryptedPreferences> settingsProvider;

  private final javax.inject.Provider<SetEKeyVaultInteractor> interactorProvider;

  public EkeyOpenItemComponentPresenter_Factory(javax.inject.Provider<AppStateManager> dataProvider,
      javax.inject.Provider<EncryptedPreferences> settingsProvider,
      javax.inject.Provider<SetEKeyVaultInteractor> interactorProvider) {
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EkeyOpenItemComponentPresenter get() {
    // Providers are read left to right, in the constructor's parameter order. If a provider
    // throws, the ones after it are never called and no presenter is built.
    return newInstance(dataProvider.get(), settingsProvider.get(), interactorProvider.get());
  }

  public static EkeyOpenItemComponentPresenter_Factory create(javax.inject.Provider<AppStateManager> dataProvider, javax.inject.Provider<EncryptedPreferences> settingsProvider, javax.inject.Provider<SetEKeyVaultInteractor> interactorProvider) {
    return new EkeyOpenItemComponentPresenter_Factory(dataProvider, settingsProvider, interactorProvider);
  }

  /**
   * Builds the presenter straight from ready values without touching the providers, for callers
   * that already hold the three dependencies.
   */
  public static EkeyOpenItemComponentPresenter newInstance(AppStateManager data, EncryptedPreferences settings, SetEKeyVaultInteractor interactor) {
    return new EkeyOpenItemComponentPresenter(data, settings, interactor);
  }
}
