package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor;

import l6.b_2;

import preferences.EncryptedPreferences;

import app.state.AppStateManager;

import w8.a_2;

public final class EkeyDetailComponentPresenterFactory implements b_2<EkeyDetailComponentPresenter> {
  private final a_2<AppStateManager> ekeyProvider;

  private final a_2<EncryptedPreferences> userProvider;

  private final a_2<SetEKeyVaultInteractor> ekeyInteractorProvider;

  /**
   * Only stores the three providers; no value is requested here.
   */
  public EkeyDetailComponentPresenterFactory(a_2<AppStateManager> ekeyProvider,
      a_2<EncryptedPreferences> userProvider,
      a_2<SetEKeyVaultInteractor> ekeyInteractorProvider) {
    this.ekeyProvider = ekeyProvider;
    this.userProvider = userProvider;
    this.ekeyInteractorProvider = ekeyInteractorProvider;
  }

  public static EkeyDetailComponentPresenterFactory create(a_2<AppStateManager> ekeyProvider,
      a_2<EncryptedPreferences> userProvider,
      a_2<SetEKeyVaultInteractor> ekeyInteractorProvider) {
    return new EkeyDetailComponentPresenterFactory(ekeyProvider, userProvider, ekeyInteractorProvider);
  }

  /**
   * Arguments go to the presenter constructor in this order; distinct types make a swap a compile
   * error.
   */
  public static EkeyDetailComponentPresenter newInstance(AppStateManager ekey,
      EncryptedPreferences user, SetEKeyVaultInteractor ekeyInteractor) {
    return new EkeyDetailComponentPresenter(ekey, user, ekeyInteractor);
  }

  /**
   * Each call builds a new presenter from fresh requests to every provider.
   */
  @Override
  public EkeyDetailComponentPresenter get() {
    return newInstance(ekeyProvider.get(), userProvider.get(), ekeyInteractorProvider.get());
  }
}
