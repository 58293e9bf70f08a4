/*
 * Dagger factory for EkeyDetailComponentPresenter. The constructor and create() only store the
 * three providers. get() resolves AppStateManager, EncryptedPreferences and SetEKeyVaultInteractor
 * in that order and passes them to newInstance, which builds a new presenter on every call.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor;

import dagger.internal.Factory;

import app.storage.EncryptedPreferences;
import app.state.AppStateManager;

import javax.inject.Provider;

public final class EkeyDetailComponentPresenterFactory implements Factory<EkeyDetailComponentPresenter> {
  /**
   * Supplies the AppStateManager given to the presenter as its first argument.
   */
  private final Provider<AppStateManager> ekeyProvider;

  /**
   * Supplies the EncryptedPreferences given to the presenter as its second argument.
   */
  private final Provider<EncryptedPreferences> userProvider;

  private final Provider<SetEKeyVaultInteractor> ekeyInteractorProvider;

  public EkeyDetailComponentPresenterFactory(Provider<AppStateManager> ekeyProvider,
      Provider<EncryptedPreferences> userProvider,
      Provider<SetEKeyVaultInteractor> ekeyInteractorProvider) {
    this.ekeyProvider = ekeyProvider;
    this.userProvider = userProvider;
    this.ekeyInteractorProvider = ekeyInteractorProvider;
  }

  public static EkeyDetailComponentPresenterFactory create(Provider<AppStateManager> ekeyProvider,
      Provider<EncryptedPreferences> userProvider,
      Provider<SetEKeyVaultInteractor> ekeyInteractorProvider) {
    return new EkeyDetailComponentPresenterFactory(ekeyProvider, userProvider, ekeyInteractorProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor, so any reordering must match it.
   */
  public static EkeyDetailComponentPresenter newInstance(AppStateManager ekey,
      EncryptedPreferences user, SetEKeyVaultInteractor ekeyInteractor) {
    return new EkeyDetailComponentPresenter(ekey, user, ekeyInteractor);
  }

  @Override
  public EkeyDetailComponentPresenter get() {
    return newInstance(ekeyProvider.get(), userProvider.get(), ekeyInteractorProvider.get());
  }
}
