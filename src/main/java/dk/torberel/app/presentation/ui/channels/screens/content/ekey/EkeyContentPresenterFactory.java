/*
 * Builds EkeyContentPresenter instances for Dagger from six providers: app state, encrypted
 * preferences and four Ekey interactors. The constructor and create only store the providers. get
 * resolves all six on each call and passes them to newInstance, which forwards them to the
 * presenter constructor in a fixed order. The constructor's parameter order differs from the field
 * declaration order, so each assignment maps its parameter by position, not by where the field is
 * declared.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import app.state.AppStateManager;

import dk.torberel.app.domain.interactors.ekey.EkeyListInteractor;
import dk.torberel.app.domain.interactors.ekey.GetEKeyMasterkeyInteractor;
import dk.torberel.app.domain.interactors.ekey.GetEKeyVaultInteractor;
import dk.torberel.app.domain.interactors.ekey.SetEKeyVaultInteractor;

import dagger.internal.Factory;

import app.storage.EncryptedPreferences;
import javax.inject.Provider;

public final class EkeyContentPresenterFactory implements Factory<EkeyContentPresenter> {
    private final Provider<AppStateManager> sessionProvider;
    private final Provider<GetEKeyMasterkeyInteractor> ekeyInteractorProvider;
    private final Provider<EkeyListInteractor> ekeyListInteractorProvider;
    private final Provider<EncryptedPreferences> profileProvider;
    /**
     * Supplies the GetEKeyVaultInteractor, which is the fifth constructor argument and the fifth
     * presenter argument.
     */
    private final Provider<GetEKeyVaultInteractor> ekeyDeleteInteractorProvider;
    /**
     * Supplies the SetEKeyVaultInteractor, which is the sixth constructor argument and the sixth
     * presenter argument.
     */
    private final Provider<SetEKeyVaultInteractor> ekeyLoadInteractorProvider;

    public EkeyContentPresenterFactory(Provider<AppStateManager> provider, Provider<EncryptedPreferences> provider2, Provider<GetEKeyMasterkeyInteractor>
            provider3, Provider<EkeyListInteractor> provider4, Provider<GetEKeyVaultInteractor> provider5, Provider<SetEKeyVaultInteractor> provider6) {
        this.sessionProvider = provider;
        this.profileProvider = provider2;
        this.ekeyInteractorProvider = provider3;
        this.ekeyListInteractorProvider = provider4;
        this.ekeyDeleteInteractorProvider = provider5;
        this.ekeyLoadInteractorProvider = provider6;
    }

    @Override
    public EkeyContentPresenter get() {
        // Resolves all six providers in constructor order: state, preferences, masterkey, list,
        // get vault, set vault. Each call therefore receives whatever each provider returns at
        // that moment.
        return newInstance(this.sessionProvider.get(), this.profileProvider.get(), this.ekeyInteractorProvider.get(), this.ekeyListInteractorProvider.get(), this.ekeyDeleteInteractorProvider.get(), this.ekeyLoadInteractorProvider.get());
    }

    public static EkeyContentPresenterFactory create(Provider<AppStateManager> provider, Provider<EncryptedPreferences> provider2, Provider<GetEKeyMasterkeyInteractor> provider3, Provider<EkeyListInteractor> provider4, Provider<GetEKeyVaultInteractor> provider5, Provider<SetEKeyVaultInteractor> provider6) {
        return new EkeyContentPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static EkeyContentPresenter newInstance(AppStateManager appStateManager, EncryptedPreferences encryptedPreferences, GetEKeyMasterkeyInteractor getEKeyMasterkeyInteractor, EkeyListInteractor ekeyListInteractor, GetEKeyVaultInteractor getEKeyVaultInteractor, SetEKeyVaultInteractor setEKeyVaultInteractor) {
        // Builds a presenter directly from ready instances, bypassing the providers; get also
        // routes through here.
        return new EkeyContentPresenter(appStateManager, encryptedPreferences, getEKeyMasterkeyInteractor, ekeyListInteractor, getEKeyVaultInteractor, setEKeyVaultInteractor);
    }
}
